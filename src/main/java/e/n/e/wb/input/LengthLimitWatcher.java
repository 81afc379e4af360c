/*
 * Caps an EditText at maxLength by cutting the text after each edit and putting the cursor at the
 * new end.
 */
package e.n.e.wb.input;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class LengthLimitWatcher implements TextWatcher {

  public EditText editText;
  
  // 最大输入长度  
  public int maxLength;
  
    /**  
     * LengthLimitTextWatcher  
     *  
     * @param editText editText  
     * @param maxLength maxLength  
     */  
  public LengthLimitWatcher(EditText editText, int maxLength) {
    this.editText = editText; 
    this.maxLength = maxLength;  
  }  
  
  @Override 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {  
    // need do nothing  
  }  
  
    /**  
     * 字符长度计算  
     *  
     * @param str str  
     * @return int  
     */  
    public final int textLength(String str) {
        // Counts UTF-16 char units, so a character outside the Basic Multilingual Plane counts as
        // two.
        return str.length();
    }  
  
  @Override 
  public void onTextChanged(CharSequence s, int start, int before, int count) {  
    // need do nothing  
  }  
  
  @Override 
  public void afterTextChanged(Editable s) {  
    if (textLength(s.toString()) > maxLength) {
      // setText runs this watcher again, but the length is then exactly maxLength, so the second
      // pass does nothing. Example: with maxLength 10, a 15-character paste keeps the first 10 and
      // the cursor goes to 10 instead of the start.
      editText.setText(s.subSequence(0, maxLength));  
      // 设置新光标所在的位置  
      Selection.setSelection(editText.getText(), maxLength);  
    } 
  }  
}
