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
        // firstUse mirrors the "is_first" flag and defaults to true when the key was never
        // written. It is refreshed before the switch so updateRecordState sees the current value.
        if(PreferenceHelper.open(operateMoreModule.getRootContext(),"live_record_screen").getBoolean("is_first", true)){
            operateMoreModule.getPanelModel().firstUse=true;
        }else{
            operateMoreModule.getPanelModel().firstUse=false;
        }
        // Only 2, 3 and 4 redraw the panel. Case 2 needs b and case 3 needs c, while 4 always
        // clears recording. Any other value only refreshes firstUse.
        switch (event.a) {
            case 2:
                if (event.b) {
                    operateMoreModule.getPanelModel().recording =true;
                    operateMoreModule.getMorePanel().updateRecordState(operateMoreModule.getPanelModel());
                }
                break;
            case 3:
                if(event.c){
                    operateMoreModule.getPanelModel().recording =false;
                    operateMoreModule.getMorePanel().updateRecordState(operateMoreModule.getPanelModel());
                }
                break;
            case 4:
                operateMoreModule.getPanelModel().recording =false;
                operateMoreModule.getMorePanel().updateRecordState(operateMoreModule.getPanelModel());
                break;
        }
    }


}
