package gov.va.med.imaging.cm.datasource;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

/**
 * The CM data source: answers, for the site that the routing token names, the version and health
 * of its Cerner CAMM and Millennium systems. An implementation is registered through
 * java.util.ServiceLoader.
 */
public interface CMServicesMetaDataSourceSpi
{
	/**
	 * Every call takes the routing token of one site. AbstractDataSourceCommandImpl throws
	 * ConnectionException itself when no implementation is registered, before any of these calls
	 * is made.
	 */
	public abstract DataSourceProviderVersion getCAMMVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException;

	public abstract String getCAMMHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException;

	public abstract DataSourceProviderVersion getMillenniumVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException;

	public abstract String getMillenniumHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException;
}
