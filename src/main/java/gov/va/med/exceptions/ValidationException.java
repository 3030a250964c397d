package gov.va.med.exceptions;

/**
 * Thrown when a check finds that a call could not be made as asked.
 */
public class ValidationException
extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so callers must catch or declare it.
	 */
	public ValidationException(String message)
	{
		super(message);
	}
}
