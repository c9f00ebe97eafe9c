/*
 * Holds the signed-in player's account, role, guild and server details as static fields shared
 * across the process, along with the payment callback and login check URLs; ClearData resets the
 * session values.
 */
package com.nordevik.android.platform;

public class UserInfo
{
	public static String m_UserID;
	public static String m_UserName;
	public static String m_Token;
	public static String m_RoleUid;
	public static String m_RoleName;
	public static String m_GuildName;
	public static String m_ServerName;
	public static String notifyUrl = "https://pay.game.example/callback/pay.php";
	public static String loginUrl = "https://login.game.example/checklogin.php";
	
	public static String joinGuildTime;
    public static String roleGold;
	public static int m_Level;
	public static int m_VIPLevel;
	public static int m_ServerId;
	public static int m_RLevel;
	public static int fightPower;
	public static int ybSum;
	/**
	 * Resets every session field but leaves notifyUrl and loginUrl at their initial values.
	 */
	public static void ClearData()
	{
		m_UserID = "";
		m_UserName = "";
		m_Token = "";
		m_RoleUid = "";
		m_RoleName = "";
		m_ServerId = 0;
		m_ServerName = "";
		// The level resets to 1, while every other numeric field resets to 0.
		m_Level = 1;
		m_VIPLevel = 0;
    	roleGold = "";
    	m_GuildName = "";
    	fightPower = 0;
    	ybSum = 0;
    	m_RLevel = 0;
    	joinGuildTime = "";
	}
}
