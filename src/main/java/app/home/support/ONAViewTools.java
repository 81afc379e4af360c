/*
 * Turns a TemplateItem's encoded itemInfo bytes into a list model, chosen by a numeric type
 * string. createModel maps the number to an EONAViewType, derives a struct class name from it and
 * decodes the bytes into that struct. It then builds either the model class registered in
 * ModelTypeMap or an anonymous SimpleModel whose items are created reflectively from a class in
 * itemPackage. If the view-type path returns nothing or throws, the code falls through to
 * ELiteVideoAdViewType and protocolPackage. ModelTypeMap.models must be filled before any call, or
 * getModelClass throws.
 */
package app.home.support;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.EONAViewType;
import com.tencent.videolite.android.datamodel.litejce.TemplateItem;
import com.tencent.videolite.android.datamodel.qadjce.ELiteVideoAdViewType;

import app.log.api.Logger2;
import app.model.registry.ModelTypeMap;
import net.jalvovia.jce.codec.ByteArrayDecoder;
import e.n.E.a.e.view.ReflectUtils;
import recycler.simple.adapter.SimpleItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ONAViewTools {
    public static String itemPackage = "com.tencent.videolite.android.business.framework.model.item";
    public static String protocolPackage = "com.tencent.qqlive.ona.protocol.jce";
    /**
     * Cache of the enum's values. typesLoaded makes the reflective read run only once, even when
     * it fails and leaves types null.
     */
    public static EONAViewType[] types = null;
    public static boolean typesLoaded = false;

    @Nullable
    public static Object createModel(TemplateItem templateItem, String type) {
        if (templateItem == null) {
            return null;
        }
        byte[] itemInfo = templateItem.itemInfo;
        // The model class is looked up before the type is parsed, so an unset registry throws here
        // even for bad input.
        Class<? extends SimpleModel> modelClass = getModelClass(type);
        int viewType = -1;
        try {
            viewType = Integer.parseInt(type);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // An unparseable type leaves viewType at -1 and returns null, and so does the literal
        // "-1".
        if (viewType == -1) {
            return null;
        }
        if (types == null && !typesLoaded) {
            try {
                types = (EONAViewType[]) ReflectUtils.getStaticFieldValue(EONAViewType.class, "__values");
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            typesLoaded = true;
        }
        // With no cached array, this falls back to EONAViewType.convert.
        EONAViewType convert = types == null ? EONAViewType.convert(viewType) : findViewType(viewType);
        if (convert != null) {
            try {
                // The enum's toString() with its first four characters removed names the struct
                // class, which is resolved in the enum's own package.
                String substring = convert.toString().substring(4);
                Class<?> cls = Class.forName(EONAViewType.class.getPackage().getName() + "." + substring);
                JceStruct decode = ByteArrayDecoder.decode(itemInfo, (Class<? extends JceStruct>) cls);
                if (isValidStruct(decode, viewType)) {
                    if (modelClass != null) {
                        // A registered model class needs a public constructor that takes the
                        // decoded struct's class.
                        return modelClass.getConstructor(cls).newInstance(decode);
                    }
                    // Three more characters are dropped and "Item" is ensured as a suffix; for
                    // example, "ABCFoo" gives "FooItem", and "ABCFooItem" stays "FooItem".
                    String substring2 = substring.substring(3);
                    if (!substring2.endsWith("Item")) {
                        substring2 = substring2 + "Item";
                    }
                    // The item constructor is resolved here, so a missing item class throws now,
                    // is logged below, and the call moves on to the ad path.
                    final Constructor<?> declaredConstructor = Class.forName(itemPackage + "." + substring2).getDeclaredConstructor(cls);
                    // Each createItem call builds a new item from the same decoded struct. A
                    // reflective failure yields a null item, and a successful item stores this
                    // model under "tag_wrapper".
                    SimpleModel simpleModel = new SimpleModel(decode) {
                        @Override // com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel
                        public SimpleItem createItem() {
                            Object obj;
                            try {
                                obj = declaredConstructor.newInstance(decode);
                            } catch (InstantiationException e5) {
                                e5.printStackTrace();
                                obj = null;
                            } catch (IllegalAccessException e6) {
                                e6.printStackTrace();
                                obj = null;
                            } catch (InvocationTargetException e7) {
                                e7.printStackTrace();
                                obj = null;
                            }
                            if (obj == null) {
                                return null;
                            }
                            SimpleItem item = (SimpleItem) obj;
                            item.setExtra("tag_wrapper", this);
                            return item;
                        }
                    };
                    simpleModel.setDataKeyMap(templateItem.dataKeyMap);
                    return simpleModel;
                }
                // A null decode returns null at once, without trying the ad path.
                return null;
            } catch (Exception e4) {
                // Exceptions are only logged; control then continues to the ad lookup.
                Logger2.logInfo("ONAViewTools", e4.getMessage());
            }
        }
        ELiteVideoAdViewType convert2 = ELiteVideoAdViewType.convert(viewType);
        if (convert2 == null || protocolPackage == null) {
            return null;
        }
        try {
            String substring3 = convert2.toString().substring(4);
            Class<?> cls2 = Class.forName(protocolPackage + "." + substring3);
            JceStruct decode2 = ByteArrayDecoder.decode(itemInfo, (Class<? extends JceStruct>) cls2);
            if (isValidStruct(decode2, viewType)) {
                // This path requires a registered model class; without one the call fails inside
                // the try, and the method logs and returns null.
                SimpleModel newInstance = modelClass.getConstructor(cls2).newInstance(decode2);
                newInstance.setDataKeyMap(templateItem.dataKeyMap);
                return newInstance;
            }
            return null;
        } catch (Exception e5) {
            Logger2.logInfo("ONAViewTools", e5.getMessage());
            return null;
        }
    }

    /**
     * Fast path: when the entry at index viewType has that value, it is returned directly;
     * otherwise a linear scan returns the first match, or null if none matches.
     */
    public static EONAViewType findViewType(int viewType) {
        int index = 0;
        if (viewType < types.length && types[viewType].value() == viewType) {
            return types[viewType];
        }
        while (true) {
            EONAViewType[] eONAViewTypeArr = types;
            if (index >= eONAViewTypeArr.length) {
                return null;
            }
            if (eONAViewTypeArr[index].value() == viewType) {
                return types[index];
            }
            index++;
        }
    }

    public static Class<? extends SimpleModel> getModelClass(String type) {
        if (ModelTypeMap.models != null) {
            return (Class<? extends SimpleModel>) ModelTypeMap.models.get(type);
        }
        throw new IllegalArgumentException("Type2Model.sHashMap must be implement in RefreshManager.initMap(map)");
    }

    /**
     * Accepts any struct that is not null.
     */
    public static boolean isValidStruct(JceStruct jceStruct, int viewType) {
        return jceStruct != null;
    }
}
