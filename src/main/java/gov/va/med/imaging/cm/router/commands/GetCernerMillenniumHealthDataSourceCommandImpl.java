/*
 * Fetches the Millennium health report as a String. The three overrides describe the SPI call
 * getMillenniumHealth with one RoutingToken argument, and getCommandResult performs it directly. A
 * change to the call's signature must be made in all of them.
 */
package gov.va.med.imaging.cm.router.commands;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.datasource.CMServicesMetaDataSourceSpi;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

public class GetCernerMillenniumHealthDataSourceCommandImpl 
extends AbstractCMDataSourceCommandImpl<String>
{
	private static final long serialVersionUID = -8788474136904134033L;

	public GetCernerMillenniumHealthDataSourceCommandImpl(RoutingToken routingToken)
	{
		super(routingToken);
	}

	@Override
	protected String getSpiMethodName()
	{
		return "getMillenniumHealth";
	}

	@Override
	protected Class<?>[] getSpiMethodParameterTypes()
	{
		// One entry, in step with the one-element argument array returned below.
		return new Class<?>[]{ RoutingToken.class };
	}

	@Override
	protected Object[] getSpiMethodParameters()
	{
		return new Object[]{ getRoutingToken() };
	}

	@Override
	protected String getCommandResult(CMServicesMetaDataSourceSpi spi)
	throws ConnectionException, MethodException
	{
		return spi.getMillenniumHealth(getRoutingToken());
	}

}
