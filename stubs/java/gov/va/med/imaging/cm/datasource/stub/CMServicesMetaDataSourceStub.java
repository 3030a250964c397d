/*
 * STAND-IN for the Cerner CAMM and Millennium systems, which can't be had here. It answers from
 * cm-sites.properties (per site number, each system's version); a site not listed there raises
 * ConnectionException. Test and example code only: never part of the main jar.
 */
package gov.va.med.imaging.cm.datasource.stub;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.cm.datasource.CMServicesMetaDataSourceSpi;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in CM data source that answers from the versions listed in cm-sites.properties.
 */
public class CMServicesMetaDataSourceStub
implements CMServicesMetaDataSourceSpi
{
	private final Properties sites = new Properties();

	public CMServicesMetaDataSourceStub()
	throws IOException
	{
		try(InputStream in = getClass().getResourceAsStream("/cm-sites.properties"))
		{
			sites.load(in);
		}
	}

	private String getVersion(RoutingToken routingToken, String system)
	throws ConnectionException
	{
		String version = sites.getProperty(routingToken.getRepositoryUniqueId() + "." + system);
		if(version == null)
			throw new ConnectionException("Cannot connect to Cerner " + system + " at site '"
				+ routingToken.getRepositoryUniqueId() + "'.");
		return version;
	}

	private String getHealth(RoutingToken routingToken, String system)
	throws ConnectionException
	{
		return "Site '" + routingToken.getRepositoryUniqueId() + "': Cerner " + system + " "
			+ getVersion(routingToken, system) + " is available.";
	}

	@Override
	public DataSourceProviderVersion getCAMMVersion(RoutingToken routingToken)
	throws ConnectionException
	{
		return new DataSourceProviderVersion(getVersion(routingToken, "CAMM"));
	}

	@Override
	public String getCAMMHealth(RoutingToken routingToken)
	throws ConnectionException
	{
		return getHealth(routingToken, "CAMM");
	}

	@Override
	public DataSourceProviderVersion getMillenniumVersion(RoutingToken routingToken)
	throws ConnectionException
	{
		return new DataSourceProviderVersion(getVersion(routingToken, "Millennium"));
	}

	@Override
	public String getMillenniumHealth(RoutingToken routingToken)
	throws ConnectionException
	{
		return getHealth(routingToken, "Millennium");
	}
}
