/*
 * Static lookup tables that turn numeric result codes into user-facing Chinese message text, plus
 * two code sets kept for membership checks. All of them are filled once in static initializers at
 * class load, and nothing here removes entries. getMessage first folds some code ranges onto a
 * representative code, then tries the exact code in messages, and finally falls back to a generic
 * retry-later text, so it never returns null.
 */
package wns.data.security;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

public final class ResultMessages {
    /**
     * HashSet filled once at class load; contains checks are constant-time.
     */
    public static final Set<Integer> retryableCodes = new HashSet<>();

    static {
        retryableCodes.add(1941);
        retryableCodes.add(1950);
        retryableCodes.add(1951);
        retryableCodes.add(1952);
        retryableCodes.add(1953);
        retryableCodes.add(1954);
    }

    /**
     * The two tables are separate, and one code can carry different text in each, e.g. 113 is an
     * account warning in messages but a registration failure in errorMessages.
     */
    public static SparseArray<String> messages = new SparseArray<>();
    public static SparseArray<String> errorMessages = new SparseArray<>();

    /**
     * Shares no codes with retryableCodes; of its codes, 513, 516 and 532 have text in messages,
     * while 600 does not and falls to the default.
     */
    public static final Set<Integer> throttleCodes = new HashSet<>();

    static {
        throttleCodes.add(600);
        throttleCodes.add(513);
        throttleCodes.add(516);
        throttleCodes.add(532);
    }

    static {
        // Order of puts does not matter: SparseArray keeps keys sorted and finds them by binary
        // search, so a code can be added anywhere in this block.
        messages.put(0, "成功");
        messages.put(513, "当前网络不可用，请检查网络设置");
        messages.put(514, "网络超时，请稍后重试");
        messages.put(515, "网络超时，请稍后重试");
        messages.put(516, "当前网络不可用，请检查网络设置");
        messages.put(517, "网络繁忙，请稍后重试");
        messages.put(518, "网络繁忙，请稍后重试");
        messages.put(519, "当前网络不可用，请检查网络设置");
        messages.put(521, "网络繁忙，请稍后重试");
        messages.put(522, "网络繁忙，请稍后重试");
        messages.put(526, "网络繁忙，请稍后重试");
        messages.put(527, "网络繁忙，请稍后重试");
        messages.put(528, "操作超时，请稍后重试");
        messages.put(532, "网络连接不可用，请重新连接");
        messages.put(621, "网络繁忙，请稍后重试");
        messages.put(1, "密码错误");
        messages.put(2, "请输入验证码");
        messages.put(3, "长时间未操作，请重新登录");
        messages.put(4, "请输入正确验证码");
        messages.put(5, "请输入正确用户名/密码");
        messages.put(6, "请输入正确用户名/密码");
        messages.put(7, "账号异常，请登录QQ安全中心查看详情");
        messages.put(8, "无法识别的第三方");
        messages.put(9, "网络繁忙，请稍后重试");
        messages.put(10, "网络繁忙，请稍后重试");
        messages.put(11, "网络繁忙，请稍后重试");
        messages.put(12, "请输入正确用户名/密码");
        messages.put(14, "网络繁忙，请稍后重试");
        messages.put(15, "密码已过期，请重新登录");
        messages.put(16, "长时间未操作，请重新登录");
        messages.put(18, "请输入正确用户名/密码");
        messages.put(32,
                "您的帐号长期未登录已经冻结，建议您到http://signup.example 申请一个新号码使用。");
        messages.put(33,
                "您的帐号由于存在安全风险，已启用临时登录限制，解除限制后即可正常登录。解除地址：\nhttp://security.example/xz");
        messages.put(40,
                "您的帐号暂被冻结，请点击http://security.example/007查看详情");
        messages.put(41,
                "您的QQ号码服务已到期，\n请尽快点击http://numbers.example/expire/续费。\n固定电话拨打12345678可快捷续费");
        messages.put(42,
                "您的帐号已锁定，解锁请查看http://security.example/mp?id=1&source_id=2040");
        messages.put(43, "请输入正确用户名/密码");
        messages.put(44, "请输入正确用户名/密码");
        messages.put(48, "账号异常，请登录QQ安全中心查看详情");
        messages.put(113, "账号异常，请登录QQ安全中心查看详情");
        messages.put(128, "账号异常，请登录QQ安全中心查看详情");
        messages.put(129, "网络繁忙，请稍后重试");
        messages.put(154, "网络繁忙，请稍后重试");
        messages.put(130, "请输入正确用户名/密码");
        messages.put(131, "请输入正确用户名/密码");
        messages.put(132, "网络繁忙，请稍后重试");
        messages.put(133, "网络繁忙，请稍后重试");
        messages.put(134, "网络繁忙，请稍后重试");
        messages.put(160, "请输入短信验证码");
        messages.put(161, "请输入短信验证码");
        messages.put(162, "请输入短信验证码");
        messages.put(163, "请输入短信验证码");
        // From here entries go to errorMessages, and the block later switches back to messages;
        // check the target table when adding a code.
        errorMessages.put(-1000, "网络超时，请稍后重试");
        errorMessages.put(112, "注册失败，请稍后重试");
        errorMessages.put(111, "手机号码错误");
        errorMessages.put(113, "注册失败，请稍后重试");
        errorMessages.put(114, "下发短信验证码失败");
        errorMessages.put(115, "达到最大频率限制");
        errorMessages.put(116, "注册失败，请稍后重试");
        errorMessages.put(117, "注册失败，请稍后重试");
        errorMessages.put(118, "短信验证失败");
        errorMessages.put(119, "注册失败，请稍后重试");
        errorMessages.put(120, "该手机号近期注册多次，请更换手机号或过段时间再来");
        errorMessages.put(121, "注册失败，请稍后重试");
        errorMessages.put(122, "注册失败，请稍后重试");
        errorMessages.put(123, "网络繁忙，请稍后重试");
        errorMessages.put(124, "网络繁忙，请稍后重试");
        errorMessages.put(125, "网络繁忙，请稍后重试");
        errorMessages.put(126, "密码安全系数较低，可尝试用字母、数字、符号的组合");
        errorMessages.put(127, "错误的国家地区");
        errorMessages.put(128, "该语言暂不支持");
        errorMessages.put(130, "达到短信发送最大次数限制");
        errorMessages.put(131, "达到短信验证码最大次数限制");
        errorMessages.put(132, "达到失败重试最大次数");
        errorMessages.put(133, "绑定失败");
        errorMessages.put(134, "解绑失败");
        errorMessages.put(135, "注册失败：已经注册过帐号");
        errorMessages.put(136, "注册失败，请稍后重试");
        errorMessages.put(137, "该邮箱安全系数较低，请更换");
        errorMessages.put(138, "发送激活邮件失败");
        errorMessages.put(139, "绑定邮箱失败");
        errorMessages.put(140, "该邮箱安全系数较低，请更换");
        errorMessages.put(200, "注册失败，请稍后重试");
        messages.put(256, "网络繁忙，请稍后重试");
        messages.put(263, "网络繁忙，请稍后重试");
        messages.put(264, "请输入正确用户名/密码");
        messages.put(272, "密码票据丢失或格式错误");
        messages.put(1907, "密码已修改，请重新输入密码");
        messages.put(4001, "该号码异常，存在安全风险，请定期修改密码");
        messages.put(4011, "该网络异常，请一段时间后再试");
        messages.put(4021, "该版本异常，请更新到最新版本");
        messages.put(4031, "该操作已过期");
        // An empty string counts as found, so getMessage(583) returns "" instead of the generic
        // fallback.
        messages.put(583, "");
        messages.put(585, "登录态异常，请重新登录");
        messages.put(601, "解包失败");
    }

    public static String getMessage(final int code) {
        String msg = null;
        // codes in a range share the message of the range's first code
        if ((code >= 2400 && code < 2499)) {
            msg = messages.get(2400);
        } else if ((code >= 4001 && code <= 4010)) {
            msg = messages.get(4001);
        } else if ((code >= 4011 && code <= 4020)) {
            msg = messages.get(4011);
        } else if ((code >= 4021 && code <= 4030)) {
            msg = messages.get(4021);
        } else if ((code >= 4031 && code <= 4040)) {
            msg = messages.get(4031);
        }
        // Runs when no range matched or the range's representative has no entry.
        if (msg == null) {
            msg = messages.get(code);
        }
        // Default for unknown codes: 9999 matches no range and no entry, so callers still get
        // non-null text.
        return (msg == null ? "操作失败，请稍后重试" : msg);
    }

    public static String getErrorMessage(final int code) {
        // Gives exactly getMessage's result for every code, ranges and fallback included.
        return getMessage(code);
    }

}
