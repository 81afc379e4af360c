/*
 * Assigns each list item type an id by passing a small index to offsetViewType, for named fields
 * and slotN fields alike. The id is whatever that call returns for the index.
 */
package app.report2;

import recycler.simple.adapter.ViewTypeOffsets;

import static recycler.simple.adapter.ViewTypeOffsets.offsetViewType;

/**
 * 使用 {@link ViewTypeOffsets#offsetViewType(int)}来分配编号。
 */
public class ReportIds {

    /**
     * These fields are set by a method call, so they are not compile-time constants and cannot
     * serve as case labels in a switch; compare them with == instead.
     */
    public final static int TAB_ITEM = offsetViewType(0);

    public final static int SHARE_DIALOG_ITEM = offsetViewType(1);

    /**
     * Each slotN field passes N, so slot2 holds index 2; the name gives the index and nothing
     * else.
     */
    public final static int slot2 = offsetViewType(2);

    public final static int slot3 = offsetViewType(3);
    public final static int slot4 = offsetViewType(4);

    public final static int slot5 = offsetViewType(5);
    public final static int slot6 = offsetViewType(6);

    public final static int slot7 = offsetViewType(7);
    public final static int slot8 = offsetViewType(8);
    public final static int slot9 = offsetViewType(9);

    public final static int slot10 = offsetViewType(10);

    public final static int slot11 = offsetViewType(11);

    /**
     * Index 12 sits between slot11 and slot13, so named and slot fields share one index sequence.
     */
    public final static int LOADING_MORE_ITEM = offsetViewType(12);

    public final static int slot13 = offsetViewType(13);

    public final static int slot14 = offsetViewType(14);

    public final static int slot15 = offsetViewType(15);
    public final static int slot16 = offsetViewType(16);

    public final static int DEBUG_MODEL_ITEM = offsetViewType(17);

    public final static int LOGIN_CONTAINER_ITEM = offsetViewType(18);

    public final static int slot19 = offsetViewType(19);
    /**
     * NORMAL_SETTING_ITEM (20) and SWITCH_SETTING_ITEM (40) are far apart even though both name
     * setting rows, so closeness of index carries no grouping.
     */
    public final static int NORMAL_SETTING_ITEM = offsetViewType(20);
    public final static int slot21 = offsetViewType(21);
    public final static int slot22 = offsetViewType(22);
    public final static int slot23 = offsetViewType(23);

    public final static int slot24 = offsetViewType(24);
    public final static int slot25 = offsetViewType(25);
    public final static int slot26 = offsetViewType(26);

    /**
     * NON_NETWORK_ITEM holds 27, and slots 28 to 39 follow before the next named field.
     */
    public final static int NON_NETWORK_ITEM = offsetViewType(27);

    public final static int slot28 = offsetViewType(28);
    public final static int slot29 = offsetViewType(29);
    public final static int slot30 = offsetViewType(30);
    public final static int slot31 = offsetViewType(31);
    public final static int slot32 = offsetViewType(32);
    public final static int slot33 = offsetViewType(33);
    public final static int slot34 = offsetViewType(34);
    public final static int slot35 = offsetViewType(35);

    public final static int slot36 = offsetViewType(36);

    public final static int slot37 = offsetViewType(37);
    public final static int slot38 = offsetViewType(38);
    public final static int slot39 = offsetViewType(39);
    public final static int SWITCH_SETTING_ITEM = offsetViewType(40);

    public final static int slot41 = offsetViewType(41);

    public final static int slot42 = offsetViewType(42);
    public final static int slot43 = offsetViewType(43);

    public final static int slot44 = offsetViewType(44);

    public final static int slot45 = offsetViewType(45);

    public final static int slot46 = offsetViewType(46);

    public final static int slot47 = offsetViewType(47);

    public final static int slot48 = offsetViewType(48);

    public final static int slot49 = offsetViewType(49);

    public final static int slot50 = offsetViewType(50);

    /**
     * Renaming a slot field keeps the index it passes, so taking one over moves no other field's
     * index.
     */
    public final static int AISEE_SETTING_ITEM = offsetViewType(51);

    public final static int slot52 = offsetViewType(52);

    public final static int slot53 = offsetViewType(53);

    public final static int slot54 = offsetViewType(54);

    public final static int slot55 = offsetViewType(55);

    public final static int slot56 = offsetViewType(56);

    public final static int slot57 = offsetViewType(57);

    public final static int slot58 = offsetViewType(58);

    public final static int slot59 = offsetViewType(59);

    public final static int slot60 = offsetViewType(60);

    public final static int slot61 = offsetViewType(61);

    public final static int slot62 = offsetViewType(62);

    /**
     * The setting ids from here through CASH_SETTING_ITEM take consecutive indexes 63 to 66.
     */
    public final static int AUTH_SETTING_ITEM = offsetViewType(63);

    public final static int LOGOUT_SETTING_ITEM = offsetViewType(64);

    public final static int ECOMMERCE_SETTING_ITEM = offsetViewType(65);

    /**
     * 66 is the last index before PERMISSION_REQUEST_ITEM goes back to 65.
     */
    public final static int CASH_SETTING_ITEM = offsetViewType(66);

    /**
     * Passes 65 like ECOMMERCE_SETTING_ITEM, so both fields hold the same id and compare equal.
     * Anything that must tell them apart cannot rely on the id.
     */
    public final static int PERMISSION_REQUEST_ITEM = offsetViewType(65);

    /**
     * Indexes run without gaps from 0 to 73. A new field should take the next unused index so it
     * does not collide with an existing one.
     */
    public final static int PERMISSION_ITEM = offsetViewType(67);

    /**
     * ENV_ITEM_TYPE through TYPE_USER_CENTER_MOVEMENT_MOD continue the run at 68 to 73.
     */
    public final static int ENV_ITEM_TYPE = offsetViewType(68);
    /**
     * VIEW_TYPE_ERROR and VIEW_TYPE_EMPTY pass the distinct indexes 69 and 70.
     */
    public final static int VIEW_TYPE_ERROR = offsetViewType(69);
    public final static int VIEW_TYPE_EMPTY = offsetViewType(70);
    public final static int FILTER_LIST = offsetViewType(71);
    public final static int FILTER_OPTION = offsetViewType(72);
    /**
     * 73 is the highest index in use, so the next new field takes 74.
     */
    public final static int TYPE_USER_CENTER_MOVEMENT_MOD = offsetViewType(73);

}
