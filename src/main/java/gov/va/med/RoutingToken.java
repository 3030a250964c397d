package gov.va.med;

import java.io.Serializable;

/**
 * Names the site that a call is routed to; its repository unique id is the site number.
 */
public class RoutingToken
implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final String repositoryUniqueId;

	/**
	 * The site number is not checked. Null or empty is kept as given.
	 */
	public RoutingToken(String repositoryUniqueId)
	{
		this.repositoryUniqueId = repositoryUniqueId;
	}

	public String getRepositoryUniqueId()
	{
		return repositoryUniqueId;
	}

	@Override
	public String toString()
	{
		// For "660" this gives "site 660".
		return "site " + repositoryUniqueId;
	}
}
