package gov.va.med.imaging.core.interfaces.router;

/**
 * What a command is given to run with: the data sources that it calls.
 */
public interface CommandContext
{
	/**
	 * The data source registered for the SPI, or null when none is.
	 */
	public abstract <S> S getDataSource(Class<S> spiClass);
}
