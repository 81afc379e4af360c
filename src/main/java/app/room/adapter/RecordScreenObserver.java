package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.OperateMoreModule;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;

import app.common.PreferenceHelper;

public class RecordScreenObserver implements Observer<RecordScreenEvent> {

    public final OperateMoreModule operateMoreModule;

    public RecordScreenObserver(OperateMoreModule module) {
        operateMoreModule = module;
    }

    @Override
    public void onChanged(@Nullable RecordScreenEvent event) {
        // enabled (the first-use red dot) mirrors the "is_first" flag and defaults to true when the
        // key was never written; visible is the recording icon. enabled is refreshed before the
        // switch so setItemFlags sees the current value.
        if(PreferenceHelper.open(operateMoreModule.getRootContext(),"live_record_screen").getBoolean("is_first", true)){
            operateMoreModule.getPanelModel().enabled=true;
        }else{
            operateMoreModule.getPanelModel().enabled=false;
        }
        // Only 2, 3 and 4 redraw the panel. Case 2 needs a started record and case 3 a stopped one,
        // while 4 always clears recording. Any other value only refreshes the red dot flag.
        switch (event.type) {
            case 2:
                if (event.startSucceeded) {
                    operateMoreModule.getPanelModel().visible =true;
                    operateMoreModule.getMorePanel().setItemFlags(operateMoreModule.getPanelModel());
                }
                break;
            case 3:
                if(event.stopSucceeded){
                    operateMoreModule.getPanelModel().visible =false;
                    operateMoreModule.getMorePanel().setItemFlags(operateMoreModule.getPanelModel());
                }
                break;
            case 4:
                operateMoreModule.getPanelModel().visible =false;
                operateMoreModule.getMorePanel().setItemFlags(operateMoreModule.getPanelModel());
                break;
        }
    }


}
