/*
 * Loads cmRouterContext.xml and checks that CMContextHolder hands back the very instance that
 * Spring built as "cmContext".
 */
package gov.va.med.imaging.cm.router;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The shipped Spring configuration joins CMContextHolder to the "cmContext" bean.
 */
public class CMContextHolderTest
{
	@Test
	public void holderReturnsTheConfiguredBean()
	{
		// Try-with-resources closes the Spring context once the check is done.
		try(ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("cmRouterContext.xml"))
		{
			assertSame(context.getBean("cmContext"), CMContextHolder.getCMContext());
		}
	}
}
