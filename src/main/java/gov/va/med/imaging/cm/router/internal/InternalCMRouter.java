package gov.va.med.imaging.cm.router.internal;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.core.interfaces.FacadeRouter;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

/**
 * Internal router for CM metadata calls. Each method takes the routing token whose repository
 * unique id chooses the site. Each may fail with MethodException or ConnectionException from the
 * underlying data source command.
 */
public interface InternalCMRouter
extends FacadeRouter
{
	/**
	 * Get the version number of the Cerner CAMM data source.
	 * 
	 * @param routingToken
	 * @return
	 */
	public abstract DataSourceProviderVersion getCernerCAMMVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException;
	
	/**
	 * Get a report on the health or status of the Cerner CAMM data source.
	 * 
	 * @param routingToken
	 * @return
	 */
	public abstract String getCernerCAMMHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException;
	
	/**
	 * Get the version number of the Cerner Millennium data source.
	 * 
	 * @param routingToken
	 * @return
	 */
	public abstract DataSourceProviderVersion getCernerMillenniumVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException;
	
	/**
	 * Get a report on the health or status of the Cerner Millennium data source.
	 * 
	 * @param routingToken
	 * @return
	 */
	public abstract String getCernerMillenniumHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException;
}
