package gov.va.med.imaging.core.interfaces.router;

/**
 * Builds commands by name. The command class is the name, then the modifier, then "Impl"; it must
 * give the result class and have a constructor that takes exactly the parameter types.
 */
public interface CommandFactory
{
	/**
	 * @throws IllegalArgumentException when no such command can be built
	 */
	public abstract <R> Command<R> createCommand(Class<R> resultClass, String commandName,
		String commandNameModifier, Class<?>[] parameterTypes, Object[] parameters);

	/**
	 * Answers whether createCommand would find the command, without building or running it.
	 */
	public abstract boolean isCommandSupported(Class<?> resultClass, String commandName,
		String commandNameModifier, Class<?>[] parameterTypes, Object[] parameters);
}
