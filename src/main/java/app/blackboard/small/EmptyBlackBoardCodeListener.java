/*
 * Code listener for the small text blackboard that does nothing: the constructor drops its owner,
 * and both send callbacks discard their JSON and class time.
 */
package app.blackboard.small;

import cn.galsalor.liveroom.drawingview.EoTextSmallBlackBoardRl;

public class EmptyBlackBoardCodeListener implements EoTextSmallBlackBoardRl.OnCodeListener {

    public EmptyBlackBoardCodeListener(EoTextSmallBlackBoardRl.ListenerHolder owner) {
    }

    @Override
    public void onSendAntMove(String json, long classTime) {
    }

    @Override
    public void onSendPaletteData(String json, long classTime) {
    }
}
