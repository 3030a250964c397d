package gov.va.med.imaging.core.interfaces;

/**
 * Marker type for the routers that callers are given; each one builds commands and hands them to
 * the core router.
 */
public interface FacadeRouter
{
}
