package gov.va.med.imaging.core.interfaces.exceptions;

/**
 * Thrown when no data source could be reached for the call.
 */
public class ConnectionException
extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked. CoreRouter.doSynchronously passes it to the caller unwrapped.
	 */
	public ConnectionException(String message)
	{
		super(message);
	}
}
