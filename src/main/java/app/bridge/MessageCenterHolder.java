/*
 * Supplies the singleton's instance by building a message center through MessageCenterFactory in
 * create.
 */
package app.bridge;

import welnovik.common.gourd.utils.Singleton;
import welnovik.common.gourd.vine.IMessageCenter;

public final class MessageCenterHolder extends Singleton
{
	public IMessageCenter getMessageCenter()
	{
		return MessageCenterFactory.create();
	}

	@Override
	public Object create()
	{
		return this.getMessageCenter();
	}
}
