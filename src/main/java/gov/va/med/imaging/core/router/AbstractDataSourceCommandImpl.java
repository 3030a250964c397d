/*
 * Each concrete command supplies the SPI class, the site number, a description of the method and
 * the call itself. callSynchronously builds a text of the call, asks the command context for the
 * data source, and only then lets the subclass make the call. The child flag and parent id are
 * only stored and read back here.
 */
package gov.va.med.imaging.core.router;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.core.interfaces.router.CommandContext;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A command that makes one call, described by its SPI method name, parameter types and
 * parameters, on the data source that its context finds for the SPI class S.
 */
public abstract class AbstractDataSourceCommandImpl<R, S>
implements Command<R>
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager.getLogger(AbstractDataSourceCommandImpl.class);
	/**
	 * Not serialized, so a command read back from a stream has no context until setCommandContext
	 * is called again.
	 */
	private transient CommandContext commandContext;
	private boolean childCommand;
	private String parentCommandIdString;

	private Logger getLogger()
	{
		return logger;
	}

	@Override
	public void setCommandContext(CommandContext commandContext)
	{
		this.commandContext = commandContext;
	}

	@Override
	public boolean isChildCommand()
	{
		return childCommand;
	}

	@Override
	public void setChildCommand(boolean childCommand)
	{
		this.childCommand = childCommand;
	}

	@Override
	public String getParentCommandIdString()
	{
		return parentCommandIdString;
	}

	@Override
	public void setParentCommandIdString(String parentCommandIdString)
	{
		this.parentCommandIdString = parentCommandIdString;
	}

	/**
	 * @throws ConnectionException when no data source is registered for the SPI class
	 */
	@Override
	public R callSynchronously()
	throws MethodException, ConnectionException
	{
		// For example, SPI CMServicesMetaDataSourceSpi, method getMillenniumHealth and one
		// RoutingToken for 660 give
		// "CMServicesMetaDataSourceSpi.getMillenniumHealth(gov.va.med.RoutingToken) with [site
		// 660] for site '660'".
		String call = getSpiClass().getSimpleName() + "." + getSpiMethodName() + "("
			+ Arrays.stream(getSpiMethodParameterTypes()).map(Class::getName).collect(Collectors.joining(", "))
			+ ") with " + Arrays.toString(getSpiMethodParameters()) + " for site '" + getSiteNumber() + "'";
		S spi = commandContext.getDataSource(getSpiClass());
		// Checked before logging, so a missing data source becomes a ConnectionException naming
		// the call, and no "Calling" line is logged.
		if(spi == null)
			throw new ConnectionException("No data source is registered for " + call + ".");
		getLogger().info("Calling " + call + ".");
		// Exceptions thrown by the subclass's call pass straight to the caller.
		return getCommandResult(spi);
	}

	protected abstract Class<S> getSpiClass();

	protected abstract String getSiteNumber();

	protected abstract String getSpiMethodName();

	protected abstract Class<?>[] getSpiMethodParameterTypes();

	protected abstract Object[] getSpiMethodParameters();

	protected abstract R getCommandResult(S spi)
	throws ConnectionException, MethodException;
}
