/*
 * Gathers server endpoints to test and hands them, with this object, to a ScoreTestTask on the
 * shared TaskExecutor. The endpoints are at most one route-table IP per apn value 0–3, plus the
 * recent TCP server for the current network when its IP is not already listed. probeServer
 * measures one endpoint: it connects, writes the echo request built by buildEchoRequest, then
 * reads an 8-byte header and the rest of the reply. It records the connect, upstream, accept and
 * downstream times and a result code in the entry. startTest sets sessionId, serverIp and
 * serverPort, which buildEchoRequest and reportResult later read.
 */
package app.talravan.score;

import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsSpeedLatencyInfo;
import com.tencent.wnsnetsdk.session.RecentlyServerData;
import com.tencent.wnsnetsdk.session.ServerProfile;
import com.tencent.wnsnetsdk.speedtest.SpeedTest;

import app.task.TaskExecutor;
import app.core.device.network.MobileNetworkInfo;
import wns.network.state.NetworkState;
import wns.net.sdk.common.net.IpUtil;
import app.config2.ApnIpInfo;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;
import app.request.EchoRequest;
import net.valsarex.RecentServerStore;
import app.setting.SettingValues;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test every IP's delay and speed of down/up link
 * 
 */

public class IpScoreTest {

	/**
	 * Set by startTest; it goes into every echo request and into the report.
	 */
	public long sessionId = 0;
	
	/**
	 * Both timeouts are in milliseconds and are cast to int when applied to the socket.
	 */
	public long connectTimeout = 30000; // 30 seconds
	public long readTimeout = 20000; // 20 seconds
	public long maxDataSize = 10485760; // 10 megabytes
	/**
	 * The reply header is 8 bytes, and its length field is the int at byte 4.
	 */
	public int headerLength = 8;
	public int lengthOffset = 4;
	/**
	 * readCount is checked after each read and before it is incremented, so four reads succeed
	 * across header and body and a fifth marks the probe failed with -1002.
	 */
	public int maxReadCount = 3;
	public int bufferSize  = 102400;
	public int recvBufferSize = 102400;
	/**
	 * These keep "" and 80 unless a recent server profile is found; reportResult sends them either
	 * way.
	 */
	public String serverIp = "";
	public short serverPort = 80;
	
	public void startTest(long firstSession) {
		this.sessionId = firstSession;
		ArrayList<WnsReportTestIpInfo> testList = new ArrayList<WnsReportTestIpInfo>();
		
		// add IP and port from local test ip config
		
		boolean[] result = { false, false, false, false };
		List<ApnIpInfo> list = ConfigManager.getInstance().getServerRouteTable().getWnsIpList();
		for (ApnIpInfo ipInfo : list) {
			// Only apn values 0–3 have a slot in result; larger values are skipped.
			if (ipInfo.apn >= result.length) {
				continue;
			}
			
			// Only the first entry for each apn is kept; for example, a second entry with apn 1 is
			// ignored.
			if (result[ipInfo.apn]) {
				continue;
			}
			
			result[ipInfo.apn] = true;
			WnsReportTestIpInfo info = new WnsReportTestIpInfo();
			info.setRetCmd((short) 0);
			info.setIp(IpUtil.bytesToInt(IpUtil.ipToBytes(ipInfo.getIp())));
			info.setPort((short) ipInfo.getPort());
			// Zeroed here; probeServer fills in the measured times.
			info.latencyInfo = new WnsSpeedLatencyInfo(0, 0, 0, 0);
			testList.add(info);
		}
		
		// add IP and port from recently server list
		
		String networkKey = resolveNetworkKey();
		// Returning here also drops the route-table entries already collected, so nothing is
		// tested.
		if (networkKey == null) {
			WnsLogger.error("ScoreTest", "get RecentlyServerProfile key == null!!!");
			return;
		}
		WnsLogger.info("ScoreTest", "get RecentlyServerProfile key = " + networkKey);
		
		RecentlyServerData recentlyService = RecentServerStore.getInstance().load(networkKey);
		ServerProfile profile = null;
		if (recentlyService != null) {
			profile = recentlyService.getRecentlyTcpServerProfile();
		}
		
		if (profile != null) {
			serverIp = profile.getServerIP();
			int ip = IpUtil.bytesToInt(IpUtil.ipToBytes(serverIp));
			serverPort = (short) profile.getServerPort();
			boolean exist = false;
			for (WnsReportTestIpInfo info : testList) {
				if (info == null) {
					continue;
				}
				// Duplicates are detected by IP alone, so the same IP on another port is not added
				// again.
				if (info.ip == ip) {
					exist = true;
					break;
				}
			}
			
			if (!exist) {
				WnsReportTestIpInfo info = new WnsReportTestIpInfo();
				info.setRetCmd((short) 0);
				info.setIp(ip);
				info.setPort(serverPort);
				info.latencyInfo = new WnsSpeedLatencyInfo(0, 0, 0, 0);
				testList.add(info);
			}
		}
		
		// test all ips in list
		TaskExecutor.getInstance().execute(new ScoreTestTask(this, testList));
	}

	/**
	 * @return networkKey
	 */
	public final String resolveNetworkKey() {
		
		// The key is the Wi‑Fi BSSID, the mobile network id or the fixed string "ethernet", and
		// null for any other network type.
		String networkKey = null;
		
		if (NetworkState.isWifi()) // wifi 壹
		{
			networkKey = NetworkState.getBssid();
		} else if (NetworkState.isMobile()) // mobile 贰
		{
			networkKey = MobileNetworkInfo.getNetworkId();
		} else if (NetworkState.isEthernet()) // Ethernet 叁
		{
			networkKey = "ethernet";
		} else // 当网络为未知网络时，不做保存
		{
			networkKey = null;
			WnsLogger.info("ScoreTest", "Network(" + NetworkState.getNetworkName() + ") is unkown,so donot save recently IP");
        }
        
        // 如果key为 00:00:00:00:00:00，直接舍弃
        if ("00:00:00:00:00:00".equals(networkKey))
        {
            networkKey = null;
        }
        return networkKey;
    }
	
	// connects, sends the echo request and reads the whole reply, filling in the latencies and result code of info
	public final boolean probeServer(WnsReportTestIpInfo info, byte[] echoRequest) {
		
		// Records the phase reached, so an IOException can be mapped to a phase-specific code by
		// setRetCodeForState.
		SpeedTest.TestState curState = SpeedTest.TestState.UNKNOW;
		Socket socket = new Socket();
		
		// With no request the method returns false and leaves info untouched.
		if (echoRequest == null)
		{
			try {
                socket.close();
            } catch (IOException e) {
                WnsLogger.errorWithCause("ScoreTest", "close socket fail", e);
            }
			return false;
		}
		
		try {
			String ip = IpUtil.bytesToIp(IpUtil.intToBytes(info.ip));
			WnsLogger.info("ScoreTest", "score test IP = " + ip + " port = " + info.port);
			
			long startConnect = System.currentTimeMillis();
			
			InetSocketAddress socketAddress = null;
			// An IP of 0 means the endpoint is reached by resolving info.domain instead.
			if (info.ip != 0) {
				if (!isIpv4Address(ip)) {
					// This early return leaves retCmd unchanged; the finally block still closes
					// the socket.
					return false;
				}
				socketAddress = new InetSocketAddress(
						InetAddress.getByAddress(IpUtil.intToBytes(info.ip)), info.port);
			} else {
				socketAddress = new InetSocketAddress(InetAddress.getByName(
						info.domain), info.port);
			}
			
			curState = SpeedTest.TestState.CONNECT;
			socket.connect(socketAddress, (int) connectTimeout);
			long conectTime = System.currentTimeMillis() - startConnect;
			info.latencyInfo.conect = conectTime;
			socket.setSoTimeout((int) readTimeout);

			OutputStream outputStream = socket.getOutputStream();
			curState = SpeedTest.TestState.WRITE;
			long startWrite = System.currentTimeMillis();
			outputStream.write(echoRequest);
			outputStream.flush();
			long upstreamTime = System.currentTimeMillis() - startWrite;
			info.latencyInfo.upstream = upstreamTime;
			
			// 读取报文的长度, 解析返回包的结构
			byte[] header = new byte[headerLength];
			InputStream inputStream = socket.getInputStream();
			int offset = 0;
			int readCount = 0;
			long startRead = System.currentTimeMillis();
			while (true) {
				curState = SpeedTest.TestState.READ;
				
				// A read may return fewer bytes than asked, so offset accumulates until all 8
				// header bytes are in.
				int read = inputStream.read(header, offset, headerLength - offset);
				// Rewritten after every header read, so it ends as the time until the last header
				// read returned.
				info.latencyInfo.accepy = System.currentTimeMillis() - startRead;
				if (read < 0 || readCount > maxReadCount) {
					WnsLogger.error("ScoreTest", "handleRead read package length = " + read);
					info.setRetCmd((short) -1002);
					break;
				}
				readCount++;
				offset += read;
				if (offset >= headerLength) {
					if (!isValidResponse(header)) {
						info.setRetCmd((short) -1002);
						break;
					}
					
					// The declared length includes the header: the header is copied into the start
					// of body and reading resumes at offset 8. For example, a length of 1000 needs
					// 992 more bytes.
					int length = IpUtil.readInt(header, lengthOffset);
					// A declared size above 10 MB is refused before the buffer is allocated.
					if (length > maxDataSize) {
						info.setRetCmd((short) -1005);
						break;
					}
					
					byte[] body = new byte[length];
					System.arraycopy(header, 0, body, 0, offset);
					
					do {
						read = inputStream.read(body, offset, length - offset);
						if (read < 0 || readCount > maxReadCount) {
							WnsLogger.error("ScoreTest", "handleRead read package length = " + read);
							info.setRetCmd((short) -1002);
							return false;
						}
						readCount++;
						offset += read;
					} while (offset < length);
					
					// Measured from the start of reading the header to the last byte of the body.
					long downstream = System.currentTimeMillis() - startRead;
					info.latencyInfo.downstram = downstream;
					info.setRetCmd((short) 1);
					socket.close();
					return true;
				}
			}
		} catch (UnknownHostException e) {
			// A timeout yields -1003 in every phase. Other socket and IO errors get a code from
			// the phase reached, any other Exception gives 0, and an OutOfMemoryError, for example
			// from allocating body, gives -1002.
			info.setRetCmd((short) -1007);
			WnsLogger.errorWithCause("ScoreTest", "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(info.ip)) + " port = " + info.port, e);
		} catch (SocketTimeoutException e) {
			info.setRetCmd((short) -1003);
			WnsLogger.errorWithCause("ScoreTest", "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(info.ip)) + " port = " + info.port, e);
		} catch (SocketException e) {
			setRetCodeForState(info, curState);
			WnsLogger.errorWithCause("ScoreTest", "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(info.ip)) + " port = " + info.port, e);
		} catch (IOException e) {
			setRetCodeForState(info, curState);
			WnsLogger.errorWithCause("ScoreTest", "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(info.ip)) + " port = " + info.port, e);
		} catch (Exception e) {
			info.setRetCmd((short) 0);
			WnsLogger.errorWithCause("ScoreTest", "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(info.ip)) + " port = " + info.port, e);
		} catch (OutOfMemoryError e) {
			info.setRetCmd((short) -1002);
			WnsLogger.errorWithCause("ScoreTest", "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(info.ip)) + " port = " + info.port, e);
		}finally {
			try {
                socket.close();
            } catch (IOException e) {
                WnsLogger.errorWithCause("ScoreTest", "close socket fail", e);
            }
		}
		
		return false;
		
	}
	
	public final byte[] buildEchoRequest() {
		// The request body size comes from the setting "IPScoreEchoRequestSize", bounded to
		// 0..Integer.MAX_VALUE, with 1000 as the default.
		int requestBodySize = SettingValues.getIntValue("IPScoreEchoRequestSize", 0, Integer.MAX_VALUE, 1000);
		EchoRequest request = new EchoRequest(sessionId, requestBodySize);
		return request.encode(0, true, null);
	}
	
	public boolean isIpv4Address(String input) {
		String regex = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";
		return input.matches(regex);
	}
	
	public final boolean isValidResponse(byte[] data) {
		if (data == null) {
			return false;
		}
		// The bytes are decoded with the platform charset and the first four characters are
		// uppercased, so "wns" followed by a zero byte passes just like "WNS".
		String sTmp = new String(data);
		sTmp = sTmp.substring(0, 4).toUpperCase();
		if (data == null || sTmp.charAt(0) != 'W' || sTmp.charAt(1) != 'N'
				|| sTmp.charAt(2) != 'S' || sTmp.charAt(3) != 0) {
			return false;
		}
		return true;
	}
	
	public final void setRetCodeForState(WnsReportTestIpInfo info, SpeedTest.TestState curState) {
		// CONNECT gives -1003, WRITE gives -1001, READ gives -1002, and UNKNOW gives 0.
		switch (curState) {
		case CONNECT:
			info.setRetCmd((short) -1003);
			break;
		case WRITE:
			info.setRetCmd((short) -1001);
			break;
		case READ:
			info.setRetCmd((short) -1002);
			break;
		default:
			info.setRetCmd((short)0);
			break;
		}
	}
	
	/**
	 * 上报测速结果
	 */
	public final void reportResult(boolean success, String result) {
		int retCode = 0;
		// Success is reported as 571 and failure as 0.
		if (success) {
			retCode = 571;
		} else {
			retCode = 0;
		}

		// The statistic is reported, flushed and uploaded at once rather than left queued.
		Statistic s = ReportChannel.getInstance().newStatistic();
		s.setValue(10, "wns.internal.iptest");
		s.setValue(15, serverIp);
		s.setValue(16, serverPort);
		s.setValue(9, sessionId);
		s.setValue(11, retCode);
		s.setValue(17, result);
		ReportChannel.getInstance().report(s);
		ReportChannel.getInstance().flush();
		ReportChannel.getInstance().upload();
	}

}
