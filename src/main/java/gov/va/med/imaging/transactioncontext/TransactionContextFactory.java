/*
 * Each thread gets its own context, created on its first get, and receives that same instance on
 * every later get.
 */
package gov.va.med.imaging.transactioncontext;

/**
 * Gives each thread its own TransactionContext.
 */
public class TransactionContextFactory
{
	private static final ThreadLocal<TransactionContext> transactionContext =
		ThreadLocal.withInitial(TransactionContext::new);

	public static TransactionContext get()
	{
		return transactionContext.get();
	}
}
