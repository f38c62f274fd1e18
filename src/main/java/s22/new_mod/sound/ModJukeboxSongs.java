/*
 * Declares the jukebox song key JNTM in the new-mod namespace. In bootstrap it registers JNTM as a
 * class_9793 built from the ModSoundEvents sound, a length of 219 seconds, a comparator output of
 * 15 and a translatable description.
 */
package s22.new_mod.sound;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9793;

public interface ModJukeboxSongs {
// 创建音乐碟键值对
private static class_5321<class_9793> of(String id) {
    return class_5321.method_29179(class_7924.field_52176, class_2960.method_60655("new-mod", id));
}

// 将音乐碟键值对添加到注册表,创建游戏中的音乐碟注册内容
private static void register(
    class_7891<class_9793> registry, 
    class_5321<class_9793> key, 
    class_6880.class_6883<class_3414> soundEvent, 
    int lengthInSeconds, 
    int comparatorOutput
) {
    // The description key comes from class_156.method_646 given jukebox_song and the key's
    // identifier, so it follows the entry's id.
    registry.method_46838(
        key,
        new class_9793(
            soundEvent, 
            class_2561.method_43471(class_156.method_646("jukebox_song", key.method_29177())), // 创建说明文本
            lengthInSeconds, 
            comparatorOutput
        )
    );
}

// 注册音乐碟
class_5321<class_9793> JNTM = of("jntm"); // 注册唯一标识jntm并存入JNTM
static void bootstrap(class_7891<class_9793> registry) {
    // Reading MUSIC_DISC_JNTM loads ModSoundEvents first if needed, and loading that class
    // registers the sound.
    register(registry, JNTM, ModSoundEvents.MUSIC_DISC_JNTM, 219, 15);//标识,音乐碟音效,音乐碟时长,红石信号输出
}

}
