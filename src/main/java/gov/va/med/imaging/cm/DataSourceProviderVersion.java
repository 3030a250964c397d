package gov.va.med.imaging.cm;

import java.io.Serializable;

/**
 * The version that a data source reports of itself.
 */
public class DataSourceProviderVersion
implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final String version;

	public DataSourceProviderVersion(String version)
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}

	@Override
	public String toString()
	{
		// Gives the bare version, so "1.4.2" prints as "1.4.2".
		return version;
	}
}
