package gov.va.med.imaging.cm.router;

/**
 * The type of the "cmContext" Spring bean that CMContextHolder fetches.
 */
public class CMContext
{
}
