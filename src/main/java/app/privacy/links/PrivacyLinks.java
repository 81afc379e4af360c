package app.privacy.links;

import net.telrador.ActionUtils;
import net.telmeza.PrivacyLinkProvider;
import app.route.UrlBuilder;
import java.util.Calendar;

public class PrivacyLinks implements PrivacyLinkProvider {

    @Override
    public String privacyPolicyUrl() {
        // A new builder is made per call, so a parameter appended here never carries into another
        // method's route.
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://privacy.vendor.example/document/preview/1b2a6187fd4d414499cd526ffce98eda");
        return urlBuilder.getUrl();
    }

    @Override
    public String privacyPolicyPreviewUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://privacy.vendor.example/document/preview/b7c1529773e14134a7949997e9aae2ac");
        return urlBuilder.getUrl();
    }

    @Override
    public String thirdPartySharingUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://privacy.vendor.example/document/preview/69fe16eade31477fb4f25dca1b47151b");
        return urlBuilder.getUrl();
    }

    @Override
    public String vipAgreementUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://video.vendor.example/biu/agreement?type=allow");
        return urlBuilder.getUrl();
    }

    @Override
    public String privacyRuleAbstractUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://video.vendor.example/biu/agreement?type=privacyRuleAbstract");
        return urlBuilder.getUrl();
    }

    @Override
    public String playAgreementUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://video.vendor.example/biu/agreement?type=play");
        return urlBuilder.getUrl();
    }

    @Override
    public String childrenPrivacyUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://privacy.vendor.example/document/preview/e297b23c20ee4cb0b3b8ed724c42c33c");
        return urlBuilder.getUrl();
    }

    @Override
    public String managePersonalInfoUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("PersonalInfoActivity");
        // managePersonalInfoUrl and downloadPersonalInfoUrl open the same screen and differ only
        // in this from value.
        urlBuilder.appendParam("from", "managePersonalInfo");
        return urlBuilder.getUrl();
    }

    @Override
    public String downloadPersonalInfoUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("PersonalInfoActivity");
        urlBuilder.appendParam("from", "downloadPersonalInfo");
        return urlBuilder.getUrl();
    }

    @Override
    public String privacyDocumentUrl() {
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", "https://privacy.vendor.example/document/preview/f8fc7fb2eb59438ea563c96babcbd9f4");
        return urlBuilder.getUrl();
    }

    @Override
    public String permissionSettingsPage() {
        // No parameter is appended, so the result is the bare route for PermissionSettingActivity.
        return ActionUtils.createSchemeRouter("PermissionSettingActivity").getUrl();
    }

    @Override
    public String copyrightText() {
        // The year is read from the default-time-zone calendar on every call, so the text follows
        // the calendar year at call time rather than a year fixed when the object was made.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        return PrivacyManager.getInstance().getContext().getString(StringIds.copyright, year);
    }

    @Override
    public String playAgreementLink() {
        // Unlike playAgreementUrl, this returns the plain web address with no in-app route wrapped
        // around it.
        return "https://video.vendor.example/biu/agreement?type=play";
    }
}
