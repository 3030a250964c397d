/*
 * Each of the four methods turns a CAMM or Millennium version or health request into a named
 * data-source command. It marks that command as a child of the command recorded in the current
 * transaction context, then runs it through the router and returns the command's result. The
 * instance is a lazily built singleton. The command factory and router come from
 * AbstractFacadeRouterImpl.
 */
package gov.va.med.imaging.cm.router.internal;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.core.interfaces.router.AbstractFacadeRouterImpl;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.transactioncontext.TransactionContext;
import gov.va.med.imaging.transactioncontext.TransactionContextFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InternalCMRouterImpl 
extends AbstractFacadeRouterImpl
implements InternalCMRouter
{
	//////////////////////////////////////////////////////////////////////
	// singleton implementation
	//////////////////////////////////////////////////////////////////////
	private static InternalCMRouterImpl singleton;
	
	/**
	 * Synchronized, so racing first callers still get a single shared instance.
	 */
	public static synchronized InternalCMRouter getSingleton()
	{
		if(singleton == null)
			singleton = new InternalCMRouterImpl();
		return singleton;
	}
	
	private Logger logger = LogManager.getLogger(this.getClass());
	
	private Logger getLogger()
	{
		return logger;
	}
	
	
	protected InternalCMRouterImpl()
	{
		super();
	}
	
	@Override
	public DataSourceProviderVersion getCernerCAMMVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException
	{
		// The result class, command name, type array and value array together pick and build the
		// command. The one-element arrays mirror the single RoutingToken constructor of
		// GetCernerCAMMVersionDataSourceCommandImpl, whose result type is
		// DataSourceProviderVersion.
		Command<DataSourceProviderVersion> command = getCommandFactory().createCommand(
				DataSourceProviderVersion.class, 
				"GetCernerCAMMVersionDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
		
        // Records the command id of the current transaction context as this command's parent, so
        // the new command is linked to the one that issued it rather than standing alone.
        TransactionContext transactionContext = TransactionContextFactory.get();
        command.setChildCommand(true);
        command.setParentCommandIdString(transactionContext.getCommandId());        
        
		// Blocks until the command finishes.
		return getRouter().doSynchronously(command);
	}

	@Override
	public String getCernerCAMMHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException 
	{
		// Same pattern with a String result class, which must match
		// GetCernerCAMMHealthDataSourceCommandImpl's result type.
		Command<String> command = getCommandFactory().createCommand(
				String.class, 
				"GetCernerCAMMHealthDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
		
        TransactionContext transactionContext = TransactionContextFactory.get();
        command.setChildCommand(true);
        command.setParentCommandIdString(transactionContext.getCommandId());        
        
		// Returns the health report once the command has run.
		return getRouter().doSynchronously(command);
	}

	@Override
	public DataSourceProviderVersion getCernerMillenniumVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException
	{
		// The result class must match GetCernerMillenniumVersionDataSourceCommandImpl, whose
		// result type is DataSourceProviderVersion. A mismatched name, type or class would change
		// which command is requested.
		Command<DataSourceProviderVersion> command = getCommandFactory().createCommand(
				DataSourceProviderVersion.class, 
				"GetCernerMillenniumVersionDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
		
        // The same child-and-parent linking as the CAMM methods, done before the command is
        // dispatched.
        TransactionContext transactionContext = TransactionContextFactory.get();
        command.setChildCommand(true);
        command.setParentCommandIdString(transactionContext.getCommandId());        
        
		return getRouter().doSynchronously(command);
	}

	@Override
	public String getCernerMillenniumHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException 
	{
		// Builds the Millennium health command with a String result, mirroring the RoutingToken
		// constructor of GetCernerMillenniumHealthDataSourceCommandImpl.
		Command<String> command = getCommandFactory().createCommand(
				String.class, 
				"GetCernerMillenniumHealthDataSourceCommand", 
				"", 
				new Class<?>[]{ RoutingToken.class }, 
				new Object[]{ routingToken });
		
        TransactionContext transactionContext = TransactionContextFactory.get();
        command.setChildCommand(true);
        command.setParentCommandIdString(transactionContext.getCommandId());        
        
		return getRouter().doSynchronously(command);
	}
}
