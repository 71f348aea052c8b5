package unnamed;

import java.io.Serializable;

/**
 * One bio record of the "instabios" node. userliked lists the ids of the devices that liked it,
 * each followed by a comma, for example "a1,b2,".
 */
public class BioModel implements Serializable {
    public String id;
    public String bio;
    public String filterbio;
    public String category;
    public int likes;
    public String userliked;

    public BioModel() {
    }

    public String getId() {
        return id;
    }

    public String getBio() {
        return bio;
    }

    public String getFilterbio() {
        return filterbio;
    }

    public String getCategory() {
        return category;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getUserliked() {
        return userliked;
    }

    public void setUserliked(String userliked) {
        this.userliked = userliked;
    }
}
