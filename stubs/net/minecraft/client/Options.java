// Stand-in for Minecraft 1.20.1: the client's options (the camera type).
package net.minecraft.client;

public class Options {
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType m_92176_() { // getCameraType
        return cameraType;
    }

    public void m_92157_(CameraType type) { // setCameraType
        this.cameraType = type;
    }
}
