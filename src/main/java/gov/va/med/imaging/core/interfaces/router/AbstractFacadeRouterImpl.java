package gov.va.med.imaging.core.interfaces.router;

import gov.va.med.imaging.core.CommandFactoryImpl;
import gov.va.med.imaging.core.interfaces.FacadeRouter;
import gov.va.med.imaging.core.router.CoreRouter;

/**
 * Gives each facade router a command factory and the core router that runs the commands, which
 * is also the context that the factory hands to them.
 */
public abstract class AbstractFacadeRouterImpl
implements FacadeRouter
{
	private final CoreRouter router = new CoreRouter();
	/**
	 * Must stay below the router field. Fields initialize in order, so above it the factory would
	 * get null as its context.
	 */
	private final CommandFactory commandFactory = new CommandFactoryImpl(router);

	protected CommandFactory getCommandFactory()
	{
		return commandFactory;
	}

	protected CoreRouter getRouter()
	{
		return router;
	}
}
