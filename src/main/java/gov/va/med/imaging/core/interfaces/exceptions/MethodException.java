package gov.va.med.imaging.core.interfaces.exceptions;

/**
 * Thrown when the data source could not carry out the call it was asked to make.
 */
public class MethodException
extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked. CoreRouter.doSynchronously passes it to the caller unwrapped.
	 */
	public MethodException(String message)
	{
		super(message);
	}
}
