/*
 * Points command lookup at the package that holds the CM data-source commands and returns the base
 * command context unchanged, without adding anything to it.
 */
package gov.va.med.imaging.cm.router.commands.provider;

import gov.va.med.imaging.core.CommandCreatorProvider;
import gov.va.med.imaging.core.interfaces.router.CommandContext;

@SuppressWarnings("unchecked")
public class CMCommandCreatorProvider 
extends CommandCreatorProvider
{


	@Override
	protected String[] getCommandPackageNames()
	{
		return new String[]{ "gov.va.med.imaging.cm.router.commands" };
	}


	@Override
	protected CommandContext getCommandContext(CommandContext baseCommandContext)
	{
		return baseCommandContext;
	}

}
