/*
 * Each public method asks a CommandFactoryImpl whether it supports one of the four data-source
 * commands. It passes the same result class, command name, empty string and RoutingToken arrays
 * that InternalCMRouterImpl passes to createCommand. Each method logs the search first and throws
 * ValidationException when the factory says no. If a method returns normally, the matching router
 * method has a command to create. Nothing here runs the command or contacts a data source.
 */
package gov.va.med.imaging.cm.router.internal;

import gov.va.med.RoutingToken;
import gov.va.med.exceptions.ValidationException;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.core.CommandFactoryImpl;
import gov.va.med.imaging.core.interfaces.router.CommandFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InternalCMRouterTest
{
	private Logger logger = LogManager.getLogger(this.getClass());
	
	private Logger getLogger()
	{
		return logger;
	}
	
	/**
	 * Built with a null argument and used only for isCommandSupported.
	 */
	private CommandFactory commandFactory = new CommandFactoryImpl(null);
		
	private CommandFactory getCommandFactory()
	{
		return commandFactory;
	}


	/**
	 * Throws a ValidationException if the command factory cannot create the CAMM version command.
	 */
	public void getCernerCAMMVersion(RoutingToken routingToken)
	throws ValidationException
	{
		// Logged before the check, so a later failure can be matched to the command being searched
		// for.
		getLogger().info("Searching for command 'GetCernerCAMMVersionDataSourceCommand' and parameters 'gov.va.med.RoutingToken'.");   
	        
	    // Copies the arguments of InternalCMRouterImpl.getCernerCAMMVersion. If the two drift
	    // apart, this check no longer reflects what the router requests.
	    boolean result = getCommandFactory().isCommandSupported(
	    		DataSourceProviderVersion.class, 
				"GetCernerCAMMVersionDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
       
       // A false result becomes an exception naming the command, the calling method and the
       // parameter type. A true result lets the method return with no other effect.
       if(!result)
       {
            throw new ValidationException("Cannot create command '" 
            		+ "GetCernerCAMMVersionDataSourceCommand" 
            		+ "' in method 'getCernerCAMMVersion' with parameters 'gov.va.med.RoutingToken'.");           
       }
	}


	/**
	 * Throws a ValidationException if the command factory cannot create the CAMM health command.
	 */
	public void getCernerCAMMHealth(RoutingToken routingToken)
	throws ValidationException
	{
		getLogger().info("Searching for command 'GetCernerCAMMHealthDataSourceCommand' and parameters 'gov.va.med.RoutingToken'.");   
	        
	    // Uses String.class because the health command's result type is String, unlike the version
	    // checks.
	    boolean result = getCommandFactory().isCommandSupported(
	    		String.class, 
				"GetCernerCAMMHealthDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
       
       // Same rule as the CAMM version check: unsupported means ValidationException, supported
       // means a silent return.
       if(!result)
       {
            throw new ValidationException("Cannot create command '" 
            		+ "GetCernerCAMMHealthDataSourceCommand" 
            		+ "' in method 'getCernerCAMMHealth' with parameters 'gov.va.med.RoutingToken'.");           
       }
	}

	/**
	 * Throws a ValidationException if the command factory cannot create the Millennium version command.
	 */
	public void getCernerMillenniumVersion(RoutingToken routingToken)
	throws ValidationException
	{
		getLogger().info("Searching for command 'GetCernerMillenniumVersionDataSourceCommand' and parameters 'gov.va.med.RoutingToken'.");   
	        
	    // Mirrors InternalCMRouterImpl.getCernerMillenniumVersion argument for argument, with
	    // DataSourceProviderVersion as the result class.
	    boolean result = getCommandFactory().isCommandSupported(
	    		DataSourceProviderVersion.class, 
				"GetCernerMillenniumVersionDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
       
       // Fails only when the factory reports the Millennium version command as unsupported.
       if(!result)
       {
            throw new ValidationException("Cannot create command '" 
            		+ "GetCernerMillenniumVersionDataSourceCommand" 
            		+ "' in method 'getCernerMillenniumVersion' with parameters 'gov.va.med.RoutingToken'.");           
       }
	}

	/**
	 * Throws a ValidationException if the command factory cannot create the Millennium health command.
	 */
	public void getCernerMillenniumHealth(RoutingToken routingToken)
	throws ValidationException
	{
		getLogger().info("Searching for command 'GetCernerMillenniumHealthDataSourceCommand' and parameters 'gov.va.med.RoutingToken'.");   
	        
	    // Mirrors InternalCMRouterImpl.getCernerMillenniumHealth, with String as the result class.
	    boolean result = getCommandFactory().isCommandSupported(
	    		String.class, 
				"GetCernerMillenniumHealthDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
       
       // Throws when unsupported. The message names the Millennium health command so it can be
       // told apart from the CAMM health failure.
       if(!result)
       {
            throw new ValidationException("Cannot create command '" 
            		+ "GetCernerMillenniumHealthDataSourceCommand" 
            		+ "' in method 'getCernerMillenniumHealth' with parameters 'gov.va.med.RoutingToken'.");           
       }
	}
}
