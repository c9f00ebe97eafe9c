/*
 * Checks that UserInfo.ClearData resets the session fields but not the two URLs. After every field
 * is set to a marker, the strings must come back empty, m_Level 1 and the other ints 0, while
 * notifyUrl and loginUrl keep their values.
 */
package com.nordevik.android.platform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    @Test
    public void clearDataResetsSessionButKeepsUrls() {
        // Each chained assignment gives all its fields the same marker, so a field that ClearData
        // skips still reads "x" or 9 and fails below.
        UserInfo.m_UserID = UserInfo.m_UserName = UserInfo.m_Token = UserInfo.m_RoleUid = "x";
        UserInfo.m_RoleName = UserInfo.m_ServerName = UserInfo.roleGold = UserInfo.m_GuildName = "x";
        UserInfo.joinGuildTime = "x";
        UserInfo.m_ServerId = UserInfo.m_Level = UserInfo.m_VIPLevel = UserInfo.fightPower = 9;
        UserInfo.ybSum = UserInfo.m_RLevel = 9;
        UserInfo.notifyUrl = "notify";
        UserInfo.loginUrl = "login";

        UserInfo.ClearData();

        for (String field : new String[] {UserInfo.m_UserID, UserInfo.m_UserName, UserInfo.m_Token,
                UserInfo.m_RoleUid, UserInfo.m_RoleName, UserInfo.m_ServerName, UserInfo.roleGold,
                UserInfo.m_GuildName, UserInfo.joinGuildTime}) {
            assertEquals("", field);
        }
        assertEquals(1, UserInfo.m_Level);
        for (int field : new int[] {UserInfo.m_ServerId, UserInfo.m_VIPLevel, UserInfo.fightPower,
                UserInfo.ybSum, UserInfo.m_RLevel}) {
            assertEquals(0, field);
        }
        assertEquals("notify", UserInfo.notifyUrl);
        assertEquals("login", UserInfo.loginUrl);
    }
}
