package wns.network.state;

/**
 * Told by NetworkState.updateNetworkInfo when the network type changes.
 */
public interface NetworkListener
{
	void onNetworkChanged(NetworkInfo2 oldInfo, NetworkInfo2 newInfo);
}
