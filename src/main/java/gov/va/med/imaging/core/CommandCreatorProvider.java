package gov.va.med.imaging.core;

import gov.va.med.imaging.core.interfaces.router.CommandContext;

/**
 * Names the packages in which the command factory looks for a module's commands, and the context
 * that those commands get. Each module registers its provider through java.util.ServiceLoader.
 */
public abstract class CommandCreatorProvider
{
	protected abstract String[] getCommandPackageNames();

	/**
	 * Commands built from this provider's packages get the returned context. The factory passes in
	 * its own context as the base.
	 */
	protected abstract CommandContext getCommandContext(CommandContext baseCommandContext);
}
