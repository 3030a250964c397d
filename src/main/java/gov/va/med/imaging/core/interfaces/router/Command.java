package gov.va.med.imaging.core.interfaces.router;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

import java.io.Serializable;

/**
 * One call that the core router runs, giving a result of type R. A command run for another one
 * is marked as its child and keeps the parent's command id.
 */
public interface Command<R>
extends Serializable
{
	/**
	 * The factory sets this right after construction, before the command runs.
	 */
	public abstract void setCommandContext(CommandContext commandContext);

	public abstract boolean isChildCommand();

	public abstract void setChildCommand(boolean childCommand);

	/**
	 * CoreRouter logs the child flag and this id before running the command.
	 */
	public abstract String getParentCommandIdString();

	public abstract void setParentCommandIdString(String parentCommandIdString);

	/**
	 * Runs the command in the caller's thread.
	 */
	public abstract R callSynchronously()
	throws MethodException, ConnectionException;
}
