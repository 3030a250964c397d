/*
 * Finds a command by turning its name into a class name inside each provider's packages. It
 * accepts the class only if it is a Command, its superclass's first type argument equals the
 * wanted result class, and it has a public constructor taking exactly the given parameter types.
 * Providers are tried in ServiceLoader order and their packages in listed order, and the first
 * match wins. createCommand and isCommandSupported share that search, so they agree on what
 * exists.
 */
package gov.va.med.imaging.core;

import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.core.interfaces.router.CommandContext;
import gov.va.med.imaging.core.interfaces.router.CommandFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Looks for commands in the packages of the CommandCreatorProviders that java.util.ServiceLoader
 * finds. A command's result is the first type argument that its superclass gives.
 */
public class CommandFactoryImpl
implements CommandFactory
{
	private final CommandContext commandContext;
	/**
	 * Loaded once, when this factory is built, so providers registered afterwards are not seen by
	 * this instance.
	 */
	private final List<CommandCreatorProvider> providers =
		ServiceLoader.load(CommandCreatorProvider.class).stream().map(ServiceLoader.Provider::get).toList();

	public CommandFactoryImpl(CommandContext commandContext)
	{
		this.commandContext = commandContext;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <R> Command<R> createCommand(Class<R> resultClass, String commandName,
		String commandNameModifier, Class<?>[] parameterTypes, Object[] parameters)
	{
		for(CommandCreatorProvider provider : providers)
		{
			Constructor<?> constructor = findConstructor(provider, resultClass, commandName + commandNameModifier, parameterTypes);
			if(constructor != null)
			{
				try
				{
					Command<R> command = (Command<R>)constructor.newInstance(parameters);
					// The provider decides which context the command gets, starting from the one
					// given to this factory.
					command.setCommandContext(provider.getCommandContext(commandContext));
					return command;
				}
				catch(ReflectiveOperationException x)
				{
					throw new IllegalArgumentException("Cannot create command '" + commandName + "'.", x);
				}
			}
		}
		// Reached when no provider matched, for example when the class exists but gives String
		// while DataSourceProviderVersion was asked for.
		throw new IllegalArgumentException("No command '" + commandName + commandNameModifier + "' gives "
			+ resultClass.getName() + " from parameters " + Arrays.toString(parameterTypes) + ".");
	}

	@Override
	public boolean isCommandSupported(Class<?> resultClass, String commandName,
		String commandNameModifier, Class<?>[] parameterTypes, Object[] parameters)
	{
		return providers.stream().anyMatch(
			provider -> findConstructor(provider, resultClass, commandName + commandNameModifier, parameterTypes) != null);
	}

	/**
	 * The constructor of the command class in one of the provider's packages, or null.
	 */
	private Constructor<?> findConstructor(CommandCreatorProvider provider, Class<?> resultClass,
		String commandName, Class<?>[] parameterTypes)
	{
		for(String packageName : provider.getCommandPackageNames())
		{
			try
			{
				// Passing false loads the class without running its static initializers. For
				// package a.b and name XCommand, the class sought is a.b.XCommandImpl.
				Class<?> commandClass = Class.forName(packageName + "." + commandName + "Impl", false,
					provider.getClass().getClassLoader());
				Type superclass = commandClass.getGenericSuperclass();
				// A superclass written with a type variable instead of a concrete class never
				// equals resultClass, so such a command is not found.
				if(Command.class.isAssignableFrom(commandClass) && superclass instanceof ParameterizedType
					&& resultClass.equals(((ParameterizedType)superclass).getActualTypeArguments()[0]))
					return commandClass.getConstructor(parameterTypes);
			}
			catch(ClassNotFoundException | NoSuchMethodException x)
			{
				// not in this package, or not with these parameter types
			}
		}
		return null;
	}
}
