/*
 * Spring passes the application context to setApplicationContext, which keeps it in a static
 * field. getCMContext then fetches the "cmContext" bean on its first call and caches it, so the
 * context must be set before that first call.
 */
package gov.va.med.imaging.cm.router;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class CMContextHolder
implements ApplicationContextAware
{
	private static ApplicationContext appContext;
	
	@Override
	public void setApplicationContext(ApplicationContext context)
	throws BeansException 
	{
		appContext = context;
	}
	
	private static CMContext cmContext = null;
	
	public static synchronized CMContext getCMContext()
	{
		if(cmContext == null)
			cmContext = (CMContext)appContext.getBean("cmContext");
		
		return cmContext;
	}
}
