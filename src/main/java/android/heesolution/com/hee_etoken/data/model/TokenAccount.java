/*
 * Holds one token account for display and OTP generation, built from a stored AccountDetails row
 * in a chosen language. The constructor copies and renames the row's fields, decrypts the seed
 * into secretKey, and sets a placeholder OTP with lastRefreshTime 0. refreshOtpIfDue then
 * regenerates currentOtp from secretKey, digits and the stored time offset once enough time has
 * passed. Equality and hashing use accountId only.
 */
package android.heesolution.com.hee_etoken.data.model;

import android.heesolution.com.hee_etoken.data.model.db.AccountDetails;
import android.heesolution.com.hee_etoken.totp.TotpGenerator;
import android.heesolution.com.hee_etoken.util.AppUtils;

import com.crypto.util.StringEncryption;

import java.security.GeneralSecurityException;

public class TokenAccount {
    public int accountId;
    public String localizedName;
    public String englishName;
    public String traditionalChineseName;
    public String simplifiedChineseName;
    public String categoryCode;
    public String typeCode;
    public String statusCode;
    public String subtypeCode;
    public String currentOtp;
    public long timeStepSeconds;
    public String secretKey;
    public long digits;
    public long period;
    public String issuerCode;
    public String serialNumber;
    public String ownerName;
    public String description;
    public long lastRefreshTime;
    public String tokenType;
    public String remark;
    public Long expiryTime;

    public TokenAccount() {}

    public boolean refreshOtpIfDue(long time, long lastTimeStep){
        // Regenerate the OTP once more than half a period has passed since the last refresh
        if ((time - this.lastRefreshTime) > (this.period / 2)){
            // The time argument is used only for the due check, while lastRefreshTime takes
            // AppUtils.getRefreshTime(), so time must share that clock's units. With period 30 and
            // lastRefreshTime 0, time 16 refreshes (16 > 15) but time 15 does not; an odd period
            // halves downward, so 31 also gives 15.
            long finalTime = AppUtils.getOtpTime() + timeStepSeconds;
            currentOtp = TotpGenerator.generateTotp(secretKey, 0, finalTime, lastTimeStep, String.valueOf(digits));
            this.lastRefreshTime = AppUtils.getRefreshTime();
            return true;
        }
        return false;
    }

    public TokenAccount(AccountDetails model, String language) {
        accountId = model.id;
        // Only the exact codes "en", "zh-CN" and "zh-TW" choose a name; any other code gives "--",
        // and a null language throws NullPointerException.
        if(language.equals("en")) {
        	localizedName = model.brokerNameEn;
        }else if(language.equals("zh-CN")) {
        	localizedName = model.brokerNameHk;	
        }else if(language.equals("zh-TW")) {
        	localizedName = model.brokerNameChi;	
        }else {
        	localizedName = "--";
        }
        
        englishName = model.brokerNameEn;
        traditionalChineseName = model.brokerNameChi;
        simplifiedChineseName = model.brokerNameHk;

        categoryCode = model.brokerId;
        typeCode = model.brokerLogoUrl;
        statusCode = model.brokerApiUrl;
        issuerCode = model.brokerLogoLocalPath;
        subtypeCode = model.userAccNumber;
        // "A" is kept as is; any other value is decrypted, falling back to "A" on failure
        try{
            // A null userSeed throws NullPointerException here, which the catch below does not
            // handle.
            if(!model.userSeed.equals("A")){
                secretKey = StringEncryption.decrypt("YOUR_ENCRYPTION_KEY", model.userSeed);
            }else{
                secretKey = model.userSeed;
            }
        }catch (GeneralSecurityException e){
            secretKey = "A";
        }
        // Converts milliseconds to whole seconds, truncating toward zero: 1999 gives 1 and -1500
        // gives -1.
        timeStepSeconds = model.timeDiffServerClientInMiliSecond / 1000;
        // Placeholder shown until the first refresh; because lastRefreshTime starts at 0, the
        // first refreshOtpIfDue call regenerates once time exceeds half the period.
        currentOtp = "   -   ";
        // Copied without unit conversion, so the half-period check compares it directly against
        // the time argument.
        period = model.expireTimeInMilisecond;
        digits = model.loginOtpLength;
        lastRefreshTime = 0;
        serialNumber = model.clientId;
        ownerName = model.clientLoginId;
        description = model.clientName;
        tokenType = model.companyCode;
        expiryTime = model.sequenceCol;
        remark = model.androidApplicationId;
    }

    /**
     * Equality is by accountId alone, and so is the hash code.
     */
    @Override
    public boolean equals(final Object o) {

        return o instanceof TokenAccount && this.accountId==(((TokenAccount) o)).accountId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so two objects with the same id collapse to one entry in
        // hash-based collections.
        return accountId;
    }
}
