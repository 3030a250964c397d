/*
 * Fetches the Millennium data source version as a DataSourceProviderVersion. The method name,
 * parameter types and argument values all describe getMillenniumVersion(RoutingToken), the same
 * call getCommandResult makes, so editing one without the others leaves them out of step.
 */
package gov.va.med.imaging.cm.router.commands;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.cm.datasource.CMServicesMetaDataSourceSpi;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

public class GetCernerMillenniumVersionDataSourceCommandImpl 
extends AbstractCMDataSourceCommandImpl<DataSourceProviderVersion>
{
	private static final long serialVersionUID = 4324098284861134489L;

	public GetCernerMillenniumVersionDataSourceCommandImpl(RoutingToken routingToken)
	{
		super(routingToken);
	}

	@Override
	protected String getSpiMethodName()
	{
		return "getMillenniumVersion";
	}

	@Override
	protected Class<?>[] getSpiMethodParameterTypes()
	{
		return new Class<?>[]{ RoutingToken.class };
	}

	@Override
	protected Object[] getSpiMethodParameters()
	{
		// Same order and length as the type array above: a single RoutingToken.
		return new Object[]{ getRoutingToken() };
	}

	@Override
	protected DataSourceProviderVersion getCommandResult(CMServicesMetaDataSourceSpi spi)
	throws ConnectionException, MethodException
	{
		return spi.getMillenniumVersion(getRoutingToken());
	}

}
