/*
 * One shared router instance is built lazily and handed out as a CMRouter. It adds no routing
 * methods, so all of its behaviour comes from AbstractFacadeRouterImpl.
 */
package gov.va.med.imaging.cm.router;

import gov.va.med.imaging.core.interfaces.router.AbstractFacadeRouterImpl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CMRouterImpl 
extends AbstractFacadeRouterImpl
implements CMRouter
{

	//////////////////////////////////////////////////////////////////////
	// singleton implementation
	//////////////////////////////////////////////////////////////////////
	
	private static CMRouterImpl singleton;
	
	/**
	 * Synchronized so that two first callers cannot each build an instance. Later calls return the
	 * cached one.
	 */
	public static synchronized CMRouter getSingleton()
	{
		if(singleton == null)
		{
			singleton = new CMRouterImpl();
		}
		return singleton;
	}
	
	private Logger logger = LogManager.getLogger(this.getClass());
	
	private Logger getLogger()
	{
		return logger;
	}
	
	protected CMRouterImpl()
	{
		super();
	}

}
