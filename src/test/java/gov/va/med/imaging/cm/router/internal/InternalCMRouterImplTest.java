/*
 * Exercises the CM router's singleton against whichever CMServicesMetaDataSourceSpi ServiceLoader
 * finds first, so the expected versions depend on that source's data for sites 660 and 442. The
 * last two tests build their own CommandFactoryImpl to check name, result-type and parameter
 * matching, and the ConnectionException raised when the context finds no data source.
 */
package gov.va.med.imaging.cm.router.internal;

import static org.junit.jupiter.api.Assertions.*;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.core.CommandFactoryImpl;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.core.interfaces.router.CommandContext;
import gov.va.med.imaging.core.interfaces.router.CommandFactory;

import org.junit.jupiter.api.Test;

/**
 * The router's four calls on the stand-in data source, the command checks and the factory's
 * refusals.
 */
public class InternalCMRouterImplTest
{
	private final InternalCMRouter router = InternalCMRouterImpl.getSingleton();
	/**
	 * Parameter types for the one-RoutingToken constructors that the factory tests look up.
	 */
	private final Class<?>[] types = new Class<?>[]{ RoutingToken.class };

	@Test
	public void answersEachListedSite()
	throws Exception
	{
		RoutingToken site660 = new RoutingToken("660");
		RoutingToken site442 = new RoutingToken("442");
		assertEquals("1.4.2", router.getCernerCAMMVersion(site660).getVersion());
		assertEquals("1.5.0", router.getCernerCAMMVersion(site442).getVersion());
		assertEquals("2018.01", router.getCernerMillenniumVersion(site660).getVersion());
		assertEquals("2022.04", router.getCernerMillenniumVersion(site442).getVersion());
		// The health strings embed the same versions asserted above, so version and health must
		// come from the same data.
		assertEquals("Site '660': Cerner CAMM 1.4.2 is available.", router.getCernerCAMMHealth(site660));
		assertEquals("Site '442': Cerner Millennium 2022.04 is available.", router.getCernerMillenniumHealth(site442));
	}

	@Test
	public void unlistedSiteFailsToConnect()
	{
		// The test needs site 999 to be unknown to the data source, and the failure must surface
		// as a ConnectionException.
		assertThrows(ConnectionException.class, () -> router.getCernerMillenniumHealth(new RoutingToken("999")));
	}

	@Test
	public void commandChecksPass()
	{
		InternalCMRouterTest check = new InternalCMRouterTest();
		RoutingToken token = new RoutingToken("660");
		assertDoesNotThrow(() -> check.getCernerCAMMVersion(token));
		assertDoesNotThrow(() -> check.getCernerCAMMHealth(token));
		assertDoesNotThrow(() -> check.getCernerMillenniumVersion(token));
		assertDoesNotThrow(() -> check.getCernerMillenniumHealth(token));
	}

	@Test
	public void factoryRefusesWrongNameResultTypeAndParameterTypes()
	{
		// A null context is enough here, because the constructor search never touches the context
		// and each call below fails before one would be set.
		CommandFactory factory = new CommandFactoryImpl((CommandContext)null);
		Object[] args = new Object[]{ new RoutingToken("660") };
		// Uses the wrong name. The next two use the wrong result type and the wrong parameter
		// type, and the last asks createCommand for a version result from a health command.
		assertFalse(factory.isCommandSupported(String.class, "GetCernerCAMMVersionCommand", "", types, args));
		assertFalse(factory.isCommandSupported(String.class, "GetCernerCAMMVersionDataSourceCommand", "", types, args));
		assertFalse(factory.isCommandSupported(String.class, "GetCernerCAMMHealthDataSourceCommand", "",
			new Class<?>[]{ String.class }, new Object[]{ "660" }));
		assertThrows(IllegalArgumentException.class, () -> factory.createCommand(
			DataSourceProviderVersion.class, "GetCernerCAMMHealthDataSourceCommand", "", types, args));
	}

	@Test
	public void commandWithoutDataSourceNamesSiteAndCall()
	{
		// This context finds no data source for any SPI, which leads to the ConnectionException
		// thrown in callSynchronously.
		CommandFactory factory = new CommandFactoryImpl(new CommandContext()
		{
			@Override
			public <S> S getDataSource(Class<S> spiClass)
			{
				return null;
			}
		});
		Command<String> command = factory.createCommand(String.class, "GetCernerMillenniumHealthDataSourceCommand", "",
			types, new Object[]{ new RoutingToken("660") });
		// Called directly rather than through the core router, so only the command's own message
		// is checked.
		ConnectionException x = assertThrows(ConnectionException.class, command::callSynchronously);
		assertTrue(x.getMessage().contains("getMillenniumHealth(gov.va.med.RoutingToken)"), x.getMessage());
		assertTrue(x.getMessage().contains("site '660'"), x.getMessage());
	}
}
