package wns.network.state;

import com.tencent.wnsnetsdk.base.os.info.NetworkType;
import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;

/**
 * One snapshot of the network as NetworkState saw it: its type and its mobile provider. Handed to
 * NetworkListener on every change of type.
 */
public class NetworkInfo2
{
	public final NetworkType networkType;
	public final ServiceProvider provider;

	public NetworkInfo2(NetworkType networkType, ServiceProvider provider)
	{
		this.networkType = networkType;
		this.provider = provider;
	}

	public NetworkType getNetworkType()
	{
		return networkType;
	}

	public ServiceProvider getProvider()
	{
		return provider;
	}

	@Override
	public String toString()
	{
		return "NetworkInfo2[" + networkType + ", " + provider + "]";
	}
}
