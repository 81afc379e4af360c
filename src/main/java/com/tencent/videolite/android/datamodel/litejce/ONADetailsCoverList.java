/*
 * Encodes a data key and a list of CoverData entries as a JCE struct spread over six tags. dataKey
 * and coverList (tags 0 and 1) are required on read, while showNum, paging, navigationItemList and
 * expendText (tags 2 to 5) are optional. writeTo always emits tags 0 to 2 and adds tags 3 to 5
 * only for non-null objects. Four shared static prototypes give the stream the types to build, and
 * the two list prototypes each hold one sample element.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 详情页选集模块
 */
public final class ONADetailsCoverList extends JceStruct {

	public String dataKey = "";
	public ArrayList<CoverData> coverList = null;
	public int showNum = 0;
	public Paging paging = null;
	public ArrayList<NavigationItem> navigationItemList = null;
	public TextInfo expendText = null;

	public ONADetailsCoverList() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.dataKey = inputStream.readString(0, true);
		// coverList is required, so input without tag 1 is rejected even though later tags are
		// optional.
		this.coverList = (ArrayList) inputStream.read(cache_coverList, 1, true);
		// When tag 2 is absent, showNum keeps its current value, which is 0 on a fresh instance.
		this.showNum = inputStream.read(this.showNum, 2, false);
		this.paging = (Paging) inputStream.read(cache_paging, 3, false);
		this.navigationItemList = (ArrayList) inputStream.read(cache_navigationItemList, 4, false);
		this.expendText = (TextInfo) inputStream.read(cache_expendText, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.dataKey, 0);
		// dataKey and coverList are written without null checks, in line with their required
		// reads.
		outputStream.write(this.coverList, 1);
		// showNum is written even when 0, although readFrom treats tag 2 as optional.
		outputStream.write(this.showNum, 2);
		// Tags 3 to 5 are skipped when null, so the reader sees them as absent.
		Paging paging = this.paging;
		if (paging != null) {
			outputStream.write(paging, 3);
		}

		ArrayList<NavigationItem> navigationItemList = this.navigationItemList;
		if (navigationItemList != null) {
			outputStream.write(navigationItemList, 4);
		}

		TextInfo expendText = this.expendText;
		if (expendText != null) {
			outputStream.write(expendText, 5);
		}

	}

	public ONADetailsCoverList(String dataKey, ArrayList<CoverData> coverList, int showNum, Paging paging, ArrayList<NavigationItem> navigationItemList, TextInfo expendText) {
		this.dataKey = dataKey;
		this.coverList = coverList;
		this.showNum = showNum;
		this.paging = paging;
		this.navigationItemList = navigationItemList;
		this.expendText = expendText;
	}

	public static ArrayList<CoverData> cache_coverList;
	public static Paging cache_paging;
	public static ArrayList<NavigationItem> cache_navigationItemList;
	public static TextInfo cache_expendText;

	static {
		// Each list prototype gets one sample element so read can learn the element type for tags
		// 1 and 4.
		cache_coverList = new ArrayList();
		CoverData data = new CoverData();
		cache_coverList.add(data);
		cache_paging = new Paging();
		cache_navigationItemList = new ArrayList();
		NavigationItem item = new NavigationItem();
		cache_navigationItemList.add(item);
		cache_expendText = new TextInfo();
	}

}
