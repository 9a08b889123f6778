// Stand-in for the Aliyun player SDK (not served): the info codes the app reads.
package com.aliyun.player.bean;

public enum InfoCode { BufferedPosition, CurrentPosition }
