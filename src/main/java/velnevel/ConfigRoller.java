/*
 * Holds the five optional fields of a JCE struct, each bound to a fixed tag from 0 to 4. readFrom
 * and writeTo must use the same tags, or encoded data stops matching the schema. The Java field
 * names differ from the schema names; the display output uses the schema names ret and isWangCard.
 * equals compares all five fields by value.
 */
package velnevel;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 详细定义如下：
 * struct ConfigRoller
 * {
 *    0 optional int ret = 0;
 *    1 optional bool isWangCard = true;
 *    2 optional string productCode = "";
 *    3 optional string phoneNumber = "";
 *    4 optional string httpInfo = "";
 * };
 */
public final class ConfigRoller extends JceStruct implements Cloneable
{
	/**
	 * Tag 0, printed as ret by display; stays 0 unless readFrom finds the tag.
	 */
	public int retCode = 0;
	// 王卡标识，默认为true
	public boolean wangCard = true;
	/**
	 * Tags 2 to 4; these start as empty strings, but null is allowed and writeTo skips null
	 * values.
	 */
	public String productCode = "";
	public String phoneNumber = "";
	public String httpInfo = "";

    @Override
    public void display(StringBuilder sb, int level) 
    {
        JceDisplayer bs = new JceDisplayer(sb, level);
        bs.display(retCode, "ret");
        bs.display(wangCard, "isWangCard");
        bs.display(productCode, "productCode");
        bs.display(phoneNumber, "phoneNumber");
        bs.display(httpInfo, "httpInfo");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) 
    {
        JceDisplayer bs = new JceDisplayer(sb, level);
        bs.displaySimple(retCode, true);
        bs.displaySimple(wangCard, true);
        bs.displaySimple(productCode, true);
        bs.displaySimple(phoneNumber, true);
        // Only the last field passes false, so the one-line form has no separator after httpInfo.
        bs.displaySimple(httpInfo, false);
    }

    @Override
    public boolean equals(Object other) 
    {
    	if (!(other instanceof ConfigRoller)) 
    	{
    		return false;
    	}
    	ConfigRoller t = (ConfigRoller)other;
        return (JceUtil.equals(retCode, t.retCode))
            && (JceUtil.equals(wangCard, t.wangCard))
            && (JceUtil.equals(productCode, t.productCode))
            && (JceUtil.equals(phoneNumber, t.phoneNumber))
            && (JceUtil.equals(httpInfo, t.httpInfo));
    }

    @Override
    public int hashCode() 
    {
        try 
        {
        	throw new Exception("Need define key first!");
		} 
        catch (Exception e)
		{
			e.printStackTrace();
		}
        return 0;
    }
    
    @Override
    public Object clone() 
    {
    	Object o = null;
        try 
        {
            // Object.clone makes a shallow copy, so the copy shares the same String references as
            // this object.
            o = super.clone();
        } 
        catch (CloneNotSupportedException ex) 
        {
            assert false; // never happens
        }
        return o;
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        // Every read passes required as false, so a message without a given tag still decodes; the
        // int and boolean reads pass the current value as the fallback.
        this.retCode = _is.read(this.retCode, 0, false);
        this.wangCard = _is.read(this.wangCard, 1, false);
        this.productCode = _is.readString(2, false);
        this.phoneNumber = _is.readString(3, false);
        this.httpInfo = _is.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {  	
        // retCode and wangCard are always written, but a null string is left out, so a reader sees
        // that tag as absent.
        _os.write(this.retCode, 0);
        _os.write(this.wangCard, 1);
        if (null != this.productCode) 
        {
            _os.write(this.productCode, 2);
        }
        if (null != this.phoneNumber) 
        {
            _os.write(this.phoneNumber, 3);
        }
        if (null != this.httpInfo) 
        {
            _os.write(this.httpInfo, 4);
        }
    }
}
