/*
 * Drives the CM router from the command line. With the Spring context open and a command id set on
 * the main thread's transaction context, each argument becomes a RoutingToken. That token is first
 * asked for its four answers, then put through the four command checks. A failing answer only
 * prints a line for that site, but anything the checks throw is not caught and ends main.
 */
package gov.va.med.imaging.cm.example;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.router.CMContextHolder;
import gov.va.med.imaging.cm.router.internal.InternalCMRouter;
import gov.va.med.imaging.cm.router.internal.InternalCMRouterImpl;
import gov.va.med.imaging.cm.router.internal.InternalCMRouterTest;
import gov.va.med.imaging.transactioncontext.TransactionContextFactory;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Plays the router's caller: loads the CM Spring configuration, starts a transaction, then for
 * each site number on the command line prints the four CM answers and runs the command checks.
 */
public class CMRouterExample
{
	public static void main(String[] args)
	throws Exception
	{
		// The context stays open for the whole loop and is closed on the way out, even when a
		// check throws.
		try(ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("cmRouterContext.xml"))
		{
			System.out.println("CM context: " + CMContextHolder.getCMContext());
			TransactionContextFactory.get().setCommandId("example-command-1");
			InternalCMRouter router = InternalCMRouterImpl.getSingleton();
			InternalCMRouterTest check = new InternalCMRouterTest();
			for(String site : args)
			{
				RoutingToken token = new RoutingToken(site);
				try
				{
					System.out.println("Site " + site + ": CAMM version " + router.getCernerCAMMVersion(token)
						+ "; Millennium version " + router.getCernerMillenniumVersion(token));
					System.out.println("  " + router.getCernerCAMMHealth(token));
					System.out.println("  " + router.getCernerMillenniumHealth(token));
				}
				catch(Exception x)
				{
					// Prints only the exception's simple class name and message; the command
					// checks below still run for this site.
					System.out.println("Site " + site + ": " + x.getClass().getSimpleName() + ": " + x.getMessage());
				}
				check.getCernerCAMMVersion(token);
				check.getCernerCAMMHealth(token);
				check.getCernerMillenniumVersion(token);
				check.getCernerMillenniumHealth(token);
				System.out.println("  command checks passed");
			}
		}
	}
}
