package gov.va.med.imaging.core.router;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.core.interfaces.router.CommandContext;

import java.util.ServiceLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The core router: runs commands in the caller's thread and, as their context, finds the data
 * source registered for an SPI through java.util.ServiceLoader.
 */
public class CoreRouter
implements CommandContext
{
	/**
	 * Named for the runtime class.
	 */
	private Logger logger = LogManager.getLogger(this.getClass());

	private Logger getLogger()
	{
		return logger;
	}

	/**
	 * Returns the command's result; its MethodException or ConnectionException reaches the caller.
	 */
	public <R> R doSynchronously(Command<R> command)
	throws MethodException, ConnectionException
	{
		getLogger().info("Running " + command.getClass().getSimpleName() + ", child command: "
			+ command.isChildCommand() + ", parent command id: " + command.getParentCommandIdString());
		// Runs in the caller's thread with no retry.
		return command.callSynchronously();
	}

	@Override
	public <S> S getDataSource(Class<S> spiClass)
	{
		// A new ServiceLoader on each call, so each lookup makes a fresh instance of the first
		// registered provider. A provider whose constructor throws gives
		// ServiceConfigurationError, not null.
		return ServiceLoader.load(spiClass).findFirst().orElse(null);
	}
}
