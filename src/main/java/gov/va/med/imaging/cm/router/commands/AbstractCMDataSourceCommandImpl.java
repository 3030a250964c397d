/*
 * Base for commands that target CMServicesMetaDataSourceSpi. Each command keeps the RoutingToken
 * it was built with, names that SPI type to the parent class, and takes its site number from the
 * token.
 */
package gov.va.med.imaging.cm.router.commands;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.datasource.CMServicesMetaDataSourceSpi;
import gov.va.med.imaging.core.router.AbstractDataSourceCommandImpl;

public abstract class AbstractCMDataSourceCommandImpl<R>
extends AbstractDataSourceCommandImpl<R, CMServicesMetaDataSourceSpi>
{

	private static final long serialVersionUID = 5898644998885728266L;
	private final RoutingToken routingToken;
	
	public AbstractCMDataSourceCommandImpl(RoutingToken routingToken)
	{
		super();
		this.routingToken = routingToken;
	}

	public RoutingToken getRoutingToken()
	{
		return routingToken;
	}

	@Override
	protected Class<CMServicesMetaDataSourceSpi> getSpiClass()
	{
		return CMServicesMetaDataSourceSpi.class;
	}
	
	@Override
	protected String getSiteNumber()
	{
		// The site number is the token's repository unique id, so a command needs a non-null token
		// before this is called.
		return getRoutingToken().getRepositoryUniqueId();
	}
}
