// Stand-in for Forge 47: checks that referenced resources exist (the stand-in checks nothing).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
