/*
 * Passes short text messages through files, with each MessageType owning one file in cacheDir.
 * writeMsgFile overwrites that file with a fresh UUID line followed by the content, and readFile
 * splits such a file back into that line and the body. Listeners are kept per type and changed
 * only under lock, and startWatching puts a MessageFileObserver on the directory. When the last
 * listener is removed, watching stops. notifyMsg writes non-persistent types on the caller's
 * thread and posts persistent ones to a shared HandlerThread as a NotifyTask.
 */
package talvarix.internal;

import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.bridge.AppLogger;
import app.bridge.ContextProvider;
import bridge.MessageFileObserver;
import app.kv.registry.NotifyTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MessageCenter {
	public static volatile MessageCenter instance;
	public Map<MessageType, List<MessageListener>> listeners = new ConcurrentHashMap<MessageType, List<MessageListener>>();
	public Object lock = new Object();

	public boolean watching = false;
	/**
	 * Computed once at class load from ContextProvider.getContext(), so that call must already
	 * return a context the first time MessageCenter is touched.
	 */
	public static final String cacheDir = ContextProvider.getContext().getFilesDir()
			+ File.separator + "tmdual" + File.separator + "fob";
	public FileObserver observer;

	public static HandlerThread thread;
	public static Handler handler;

	public Map<MessageType, Long> pendingMessages = new ConcurrentHashMap<MessageType, Long>();
	/**
	 * Holds the time of the last writeMsgFile for each type, in milliseconds, and is used to space
	 * out writes of the same type.
	 */
	public Map<MessageType, Long> lastNotifyTimes = new ConcurrentHashMap<MessageType, Long>();

	/**
	 * 消息类型
	 * 
	 */
	public enum MessageType {
		/**
		 * Each constant names its file and says whether notifyMsg posts it to the handler thread
		 * (true) or writes it directly (false).
		 */
		TO_FORE_RESULT_CHANGED("b_r_c.dat", false), TO_BASE_FORCE_CHECK(
				"f_c.dat", false), TO_BASE_JS_CALL("jsc.dat", true), TO_FORE_JS_BACK(
				"jsb.dat", true);

		public String fileName;
		public boolean persistent;

		MessageType(String fileName, boolean persistent) {
			this.fileName = fileName;
			this.persistent = persistent;
		}

		public static String getFileName(MessageType type) {
			return type.fileName;
		}

		public static boolean isPersistent(MessageType type) {
			return type.persistent;
		}
	}

	/**
	 * 消息监听者
	 * 
	 */
	public interface MessageListener {
		/**
		 * 监听消息回调
		 * 
		 * @param type
		 *            消息类型
		 * @param content
		 *            相关内容
		 */
		public void onMessage(MessageType type, String content);
	}

	/**
	 * Double-checked locking; it relies on instance being volatile so that other threads never see
	 * a half-built object.
	 */
	public static MessageCenter getInstance() {
		if (instance == null) {
			synchronized (MessageCenter.class) {
				if (instance == null)
					instance = new MessageCenter();
			}
		}
		return instance;
	}

	public static synchronized Handler getHandler() {
		// Rebuilds the thread and handler whenever the old thread is no longer alive, so later
		// posts go to a running looper.
		if (handler == null || thread == null || !thread.isAlive()) {
			thread = new HandlerThread("muti_handle");
			thread.start();
			handler = new Handler(thread.getLooper());
		}
		return handler;
	}

	/**
	 * result needs at least two slots. result[0] gets the first line and result[1] gets all later
	 * lines joined with their line breaks dropped, so "id\nab\ncd" gives "id" and "abcd". An empty
	 * file gives null and "". Any error is swallowed and leaves not-yet-set slots as they were.
	 */
	public final void readFile(File f, String[] result) {
		FileReader reader = null;
		BufferedReader bufferedReader = null;
		try {
			StringBuffer buf = new StringBuffer();
			reader = new FileReader(f);
			bufferedReader = new BufferedReader(reader);
			result[0] = bufferedReader.readLine();
			for (;;) {
				String tmpLine = bufferedReader.readLine();
				if (tmpLine == null)
					break;
				buf.append(tmpLine);
			}
			result[1] = buf.toString();
		} catch (Throwable e) {
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (Throwable e) {
				}
			}
		}
	}

	/**
	 * 注册消息
	 * 
	 * @param types
	 *            需要监听的消息类型
	 * @param listener
	 *            监听器
	 */
	public void registerAll(List<MessageType> types, MessageListener listener) {
		// Returns before starting the observer when there is nothing to register, so an empty call
		// never turns watching on.
		if (types == null || types.size() == 0 || listener == null)
			return;
		startWatching();
		for (MessageType type : types) {
			addListener(type, listener);
		}
	}

	/**
	 * 发送消息
	 * 
	 * @param type
	 *            消息类型
	 * @param content
	 *            消息体
	 */
	public void notifyMsg(final MessageType type, final String content) {
		if (type == null || TextUtils.isEmpty(content))
			return;
		AppLogger.debug("kc_test", "notifyMsg: " + type + " content: "
				+ content);
		if (!MessageType.isPersistent(type)) {
			writeMsgFile(type, content);
		} else {
			getHandler().post(new NotifyTask(this, type, content));
		}
	}

	/**
	 * 注册消息
	 * 
	 * @param type
	 *            消息类型
	 * @param listener
	 *            自定义的监听者MessageListener
	 */
	public void addListener(MessageType type, MessageListener listener) {
		if (type == null || listener == null)
			return;
		synchronized (lock) {
			// A newly created list is not yet in the map, which is why the list is put back after
			// adding. The contains check keeps one listener from being added twice to the same
			// type.
			List<MessageListener> listeners = this.listeners.get(type);

			if (listeners == null)
				listeners = new ArrayList<MessageListener>();
			if (!listeners.contains(listener)) {
				listeners.add(listener);
				this.listeners.put(type, listeners);
			}
		}
	}

	/**
	 * 从所有消息类型中取消注册
	 * 
	 * @param listener
	 *            监听者
	 */
	public void removeListener(MessageListener listener) {
		removeListener(null, listener);
	}

	/**
	 * 取消注册 没有任何监听者时停止文件监听
	 * 
	 * @param type
	 *            消息类型
	 * @param listener
	 *            监听者
	 */
	public void removeListener(MessageType type, MessageListener listener) {
		if (listener == null)
			return;
		synchronized (lock) {
			if (type == null) {
				// The ConcurrentHashMap entry set is weakly consistent, so removing entries while
				// iterating here does not throw ConcurrentModificationException.
				Set<Map.Entry<MessageType, List<MessageListener>>> entrys = this.listeners
						.entrySet();
				for (Map.Entry<MessageType, List<MessageListener>> entry : entrys) {
					List<MessageListener> listeners = entry.getValue();
					if (listeners == null)
						continue;
					listeners.remove(listener);
					if (listeners.size() == 0)
						this.listeners.remove(entry.getKey());
				}
			} else {
				List<MessageListener> listeners = this.listeners.get(type);
				if (listeners == null)
					return;
				listeners.remove(listener);
				if (listeners.size() == 0)
					this.listeners.remove(type);
			}
			// Once no type has a listener, the observer stops. A later addListener alone does not
			// restart it; only startWatching or registerAll does.
			if (this.listeners.size() == 0)
				stopWatching();
		}
	}

	/**
	 * 手动开启监听
	 */
	public void startWatching() {
		synchronized (lock) {
			// Repeated calls return early. The directory is created first so the observer has an
			// existing path to watch.
			if (watching)
				return;
			watching = true;

			File file = new File(cacheDir);
			if (!file.exists())
				file.mkdirs();
			observer = new MessageFileObserver(this, file.getAbsolutePath());
			observer.startWatching();
		}
	}

	public final void writeMsgFile(MessageType type, String content) {
		long last = 0;
		if (lastNotifyTimes.containsKey(type)) {
			last = lastNotifyTimes.get(type);
		}
		// If the last write for this type was under 300 ms ago, it sleeps a full 300 ms rather
		// than the remainder: a write at 1000 ms followed by one at 1100 ms lands near 1400 ms.
		// With no earlier write, last is 0 and there is no wait.
		if (System.currentTimeMillis() - last < 300) {
			try {
				Thread.sleep(300);
			} catch (Throwable e) {
				AppLogger.logThrowable(e);
			}
		}
		lastNotifyTimes.put(type, System.currentTimeMillis());
		FileWriter writer = null;
		try {
			AppLogger.debug("kc_test", "notifyMsgImpl: " + type
					+ " content: " + content);
			File f = new File(cacheDir, MessageType.getFileName(type));
			if (!f.exists()) {
				File dir = f.getParentFile();
				if (!dir.exists())
					dir.mkdirs();
				f.createNewFile();
			}
			// Opened with append false, so each message replaces the previous one of its type; any
			// write error is swallowed.
			writer = new FileWriter(f, false);
			writer.write(UUID.randomUUID().toString() + "\n");
			writer.write(content);
		} catch (Throwable e) {
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (Throwable e) {
				}
			}
		}
	}

	/**
	 * 关闭文件监听 会断掉所有消息的接收
	 */
	public void stopWatching() {
		// removeListener calls this while holding lock. Clearing observer means the next
		// startWatching builds a new one.
		if (!watching)
			return;
		watching = false;

		if (observer == null)
			return;
		observer.stopWatching();
		observer = null;
	}
}
