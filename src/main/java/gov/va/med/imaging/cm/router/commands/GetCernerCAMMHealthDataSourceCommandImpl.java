/*
 * Fetches the CAMM health report as a String. The method name, parameter types and parameter
 * values describe the same one-argument SPI call that getCommandResult makes directly. Change
 * those three overrides and that call together.
 */
package gov.va.med.imaging.cm.router.commands;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.datasource.CMServicesMetaDataSourceSpi;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

public class GetCernerCAMMHealthDataSourceCommandImpl 
extends AbstractCMDataSourceCommandImpl<String>
{
	private static final long serialVersionUID = -3045782704767218220L;

	public GetCernerCAMMHealthDataSourceCommandImpl(RoutingToken routingToken)
	{
		super(routingToken);
	}

	@Override
	protected String getSpiMethodName()
	{
		// Names the SPI method that getCommandResult invokes. It goes with the single RoutingToken
		// type listed below.
		return "getCAMMHealth";
	}

	@Override
	protected Class<?>[] getSpiMethodParameterTypes()
	{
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
		return spi.getCAMMHealth(getRoutingToken());
	}

}
