/*
 * Click handler shared by the views of an AlertDialogController's dialog. It reports the click,
 * matches the clicked view's id to one of the Messages the controller stores (button1, button2,
 * cancel and four images), and sends a copy of that Message to its target. Afterwards, unless the
 * controller is silent, it posts message 1 carrying the dialog to the controller's handler,
 * whichever view was clicked.
 */
package app.label.view;

import android.os.Message;
import android.view.View;

import app.report.click.ClickReporter;
import app.res.dimen.ViewIds;

public class DialogButtonListener implements View.OnClickListener  {
    /**
     * Read through static accessors on every click, so later changes to the controller's Messages
     * are picked up.
     */
    public final AlertDialogController owner;

    public DialogButtonListener(AlertDialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        Message m = null;
        if (v.getId() == ViewIds.button1 || v.getId() == ViewIds.button1_ver) {
            if (AlertDialogController.getButton1Message(owner) != null) {
                // Message.obtain(Message) sends a copy. A sent Message is recycled once it is
                // handled, so sending the stored one would lose it for the next click.
                m = Message.obtain(AlertDialogController.getButton1Message(owner));
            }
        } else if (v.getId() == ViewIds.button2 || v.getId() == ViewIds.button2_ver) {
            if (AlertDialogController.getButton2Message(owner) != null) {
                m = Message.obtain(AlertDialogController.getButton2Message(owner));
            }
        } else if (v.getId() == ViewIds.button3 || v.getId() == ViewIds.cancel_ver) {
            if (AlertDialogController.getCancelMessage(owner) != null) {
                m = Message.obtain(AlertDialogController.getCancelMessage(owner));
            }
        } else if (v.getId() == ViewIds.top_image) {
            if (AlertDialogController.getTopImageMessage(owner) != null) {
                m = Message.obtain(AlertDialogController.getTopImageMessage(owner));
            }
        } else if (v.getId() == ViewIds.left_image) {
            if (AlertDialogController.getLeftImageMessage(owner) != null) {
                m = Message.obtain(AlertDialogController.getLeftImageMessage(owner));
            }
        } else if (v.getId() == ViewIds.right_image) {
            if (AlertDialogController.getRightImageMessage(owner) != null) {
                m = Message.obtain(AlertDialogController.getRightImageMessage(owner));
            }
        }
        else if (v.getId() == ViewIds.bottom_image) {
            if (AlertDialogController.getBottomImageMessage(owner) != null) {
                m = Message.obtain(AlertDialogController.getBottomImageMessage(owner));
            }
        }

        // A Message stored without a target is skipped, because sendToTarget needs one.
        if (m != null && m.getTarget() != null) {
            m.sendToTarget();
        }

        // An id that matched no branch leaves m null but still reaches this step.
        if (!AlertDialogController.isSilent(owner)) {
            Message msg = AlertDialogController.getHandler(owner).obtainMessage(1, AlertDialogController.getDialog(owner));
            msg.sendToTarget();
        }
    }
}
