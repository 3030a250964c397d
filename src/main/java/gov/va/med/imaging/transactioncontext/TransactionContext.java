package gov.va.med.imaging.transactioncontext;

/**
 * What is known of the transaction that the current thread works for. Whoever starts the
 * transaction sets its command id.
 */
public class TransactionContext
{
	/**
	 * Null until set. Nothing here gives a default.
	 */
	private String commandId;

	public String getCommandId()
	{
		return commandId;
	}

	public void setCommandId(String commandId)
	{
		this.commandId = commandId;
	}
}
