/*
 * Adds no methods of its own and only gives FacadeRouter a CM-specific type.
 */
package gov.va.med.imaging.cm.router;

import gov.va.med.imaging.core.interfaces.FacadeRouter;

public interface CMRouter
extends FacadeRouter
{
}
