package com.privador.facereg.facebank;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privador.facereg.Util;
import com.privador.facereg.mobilefacereg.MobileFaceReg;
import com.privador.facereg.mtcnn.Align;
import com.privador.facereg.mtcnn.Box;
import com.privador.facereg.mtcnn.MTCNN;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;

/**
 * FaceBank is used to manage face images and THEIR corresponding
 * embeddings. Face detection, face alignment and embedding matching
 * are invoked through it.
 * 
 * FaceBank object will be initialized with root directory. It holds a folder
 * "faces" which will be used to save user's face images, and a file
 * "embeddings.json". The json file is read into the instance of FaceBank
 * when initializing an instance. 
 * 
 *  directory as follows:
 *  RootName
 *  -faces
 *   ....{id}.jpg
 *  -embeddings.json 
 * 
 */
public class FaceBank {
	public static final String FACEBANK_IMG_DIRECTORY = "faces";
	public static final String EMBEDDING_FILE_NAME = "embeddings.json";
	public static final float MIN_FACE_AREA_RATIO = 0.2f;
	public static float MIN_SAME_PERSON_THRESHOLD = 0.8f; 
	private File root;
	private MTCNN mtcnn;
	private MobileFaceReg facenet;
	private HashMap<String, List<Float>> embeddings;
	
	public static FaceBank createFaceBank(File innerRoot, String dirName, AssetManager am) throws IOException, JSONException {
	
		// create directory under innerRoot
		File newRoot = new File(innerRoot, dirName); 
		File facesDir = new File(newRoot, "faces");
		// mkdir does not create parents, so the root must exist before faces. Both results are
		// ignored.
		newRoot.mkdir();
		facesDir.mkdir();
		
		return new FaceBank(newRoot, am);
	}
	
	public static boolean removeFaceBank(FaceBank bank) {
		return Util.rmDir(bank.getRoot());
	}
	
	/**
	 * 
	 * @param root
	 * @throws IOException 
	 * @throws JSONException 
	 */
	public FaceBank(File root,  AssetManager am) throws IOException, JSONException {
		this.root = root;
		System.out.println(root.getPath());
		// face detection
		this.mtcnn = new MTCNN(am);
		this.facenet = new MobileFaceReg(am);
		
		File embeddingFile = new File(root, EMBEDDING_FILE_NAME);
		// Without a saved file the bank starts empty.
		if (embeddingFile.exists()) {
			// read json
			String jsonStr = Util.readFile(embeddingFile);
			this.embeddings = JSON.parseObject(jsonStr, 
					new TypeReference<HashMap<String, List<Float>>>(){});
		} else {
			this.embeddings = new HashMap<String, List<Float>>();
		}
	}
	
	/**
	 * clean up the faces and empty the embeddings
	 * @return 
	 */
	public boolean clear() {
		// This deletes the whole root, embeddings.json included. mkdirs recreates root and faces,
		// and the json is written again on the next change.
		removeFaceBank(this);
		embeddings.clear();
		return new File(root, FACEBANK_IMG_DIRECTORY).mkdirs();
	}
	
	public Pair<String, Float> recognize(Bitmap image) throws IllegalArgumentException, JSONException{
		
		Pair<String, Float> bestPair = findMostAlike(image);
		// Accepts scores at or above the threshold. The threshold is a shared non-final static, so
		// changing it affects every bank.
		if (bestPair != null && bestPair.second >= MIN_SAME_PERSON_THRESHOLD) {
			return bestPair;
		} else {
			return null;
		}
	}

	public Pair<String, Float> findMostAlike(Bitmap image) throws IllegalArgumentException, JSONException{
		float bestScore = 0f;
		String bestKey = null;

		Bitmap aligndeFace = detectFace(image);
		if (aligndeFace == null) {
			// save exception, can't detect a face in this image.
			throw new IllegalArgumentException("Can't detect a face from the image.");
		}
		float[] faceArray = this.facenet.getEmbedding(aligndeFace);
		List<Float> faceList = Util.floatArray2FloatList(faceArray);
		for (String key : this.embeddings.keySet()) {
			List<Float> embedding = this.embeddings.get(key);
			float score = facenet.evaluate(faceList, embedding);
			// Keeps the largest evaluate score, so a higher score means more alike; on a tie the
			// first key seen stays.
			if (bestKey == null || bestScore < score) {
				bestScore = score;
				bestKey = key;
			}
		}
		// With no stored embeddings the result is null, which recognize also reports as no match.
		if (bestKey == null) {
			return null;
		}
		return new Pair<String, Float>(bestKey, bestScore);
	}
	
	
	public boolean has(String name) {
		return this.embeddings.containsKey(name);
	}
	
	/**
	 * 
	 * @param name : name of face person
	 * @param image
	 * @throws IllegalArgumentException 
	 * @throws JSONException 
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	public boolean add(String name, Bitmap image) throws IllegalArgumentException, JSONException, FileNotFoundException, IOException {
		
		// An existing name returns false here, whereas addAligndeFace throws.
		if (this.embeddings.containsKey(name)) {
			// this face had already been saved in.
			return false;
		}
		Bitmap aligndeFace = detectFace(image);
		if (aligndeFace == null) {
			// save exception, can't detect a face in this image.
			throw new IllegalArgumentException("Can't deltect a face from this image. Please use another image.");
		}
		
	
		if (aligndeFace == null) {
			return false;
		}
		// and then save them to local folder
		// first should get embedding
		float[] embedding = this.facenet.getEmbedding(aligndeFace);
		// The map changes before the image and json are written. If a write throws, memory holds
		// the entry while embeddings.json does not.
		this.embeddings.put(name, Util.floatArray2FloatList(embedding));
		File facebankDir = new File(root, FACEBANK_IMG_DIRECTORY);
		// The name is used directly as the image file name.
		File facefile = new File(facebankDir, name + ".jpg");

		if (!facefile.exists()) {
			facefile.createNewFile();
		}
		FileOutputStream fout = new FileOutputStream(facefile, false);
		aligndeFace.compress(Bitmap.CompressFormat.JPEG, 100, fout);
		fout.flush();
		fout.close();
		this.todisk();
		
		return true;
	}

	private boolean addAligndeFace(String name, Bitmap aligndeFace) throws JSONException, FileNotFoundException, IOException {
		if (this.embeddings.containsKey(name)) {
			// save IllegalParam Exception, cuz this face had been saved in.
			throw new IllegalArgumentException(name + " has saved in the facebank."
					+ " Please use another name, or use update method to update a person's face image");			
		}		
		// save to local folder
		// first should get embedding
		float[] embedding = this.facenet.getEmbedding(aligndeFace);
		this.embeddings.put(name, Util.floatArray2FloatList(embedding));
		File facebankDir = new File(root, FACEBANK_IMG_DIRECTORY);
		File facefile = new File(facebankDir, name + ".jpg");

		FileOutputStream fout = new FileOutputStream(facefile);
		aligndeFace.compress(Bitmap.CompressFormat.JPEG, 100, fout);
		fout.flush();
		fout.close();

		this.todisk();
		
		return true;
	}
	

	public boolean remove(String name) throws IOException{
		
		if (!has(name)) {
			return false;
		}
		// The json is rewritten before the image is deleted. The result is false only when
		// deleting an existing image fails.
		this.embeddings.remove(name);
		// save json to disk
		this.todisk(); 
		//remove image 
		File directory = new File(this.root, FACEBANK_IMG_DIRECTORY);
		File file = new File(directory, name + ".jpg");
		
		if (file.exists()) {
			return file.delete();
		}
		return true;
	}
	
	public boolean update(String name, Bitmap image) throws IllegalArgumentException, IOException, JSONException {
		// Removes first even when the name is absent. If add then throws, the old entry and image
		// are already gone.
		this.remove(name);
		return add(name, image);
	}
	
	public List<Float> getEmbedding(String name) throws JSONException {

		return embeddings.get(name);
	}
	
	public Bitmap getFaceImage(String name) {
		if (this.embeddings.containsKey(name)) {
			File faceDir = new File(this.root, FACEBANK_IMG_DIRECTORY);
			File facebankfile = new File(faceDir, name + ".jpg");
			return BitmapFactory.decodeFile(facebankfile.getPath());
		} else {
			return null;
		}
	}
	
	public Set<String> getNames() {
		// This is a live view of the map, and changes made through it are not written to disk.
		return embeddings.keySet();
	}

	
	public Bitmap detectFace(Bitmap imgbitmap) {
		// face detection
		int faceSize = (int)(imgbitmap.getWidth() * FaceBank.MIN_FACE_AREA_RATIO);
		Vector<Box> boxes = mtcnn.detectFaces(imgbitmap, faceSize);
		
		// If mtcnn can't detect at lease one face, return null. Then check the return is null,
		// if it is null then throw IllegalArgumentException("Can't detect a face from the image.").
		if (boxes.size() == 0) {
			return null;
		}
		// When several faces are found, only the first box is used.
		Point[] lands = boxes.get(0).landmark;
		Bitmap alignedBitmap = Align.face_align(imgbitmap, lands);
		faceSize = (int)(alignedBitmap.getWidth() * FaceBank.MIN_FACE_AREA_RATIO);
		
		// detect face again for crop square area
		boxes = mtcnn.detectFaces(alignedBitmap, faceSize);
		if (boxes.size() == 0) {
			return null;
		}
		
		Box box = boxes.get(0);
		box.toSquareShape();
		box.limitSquare(alignedBitmap.getWidth(), alignedBitmap.getHeight());
		Rect rect = box.transform2Rect();
		return Util.crop(alignedBitmap, rect);
	}

	public File getRoot() {
		return root;
	}
	
	/** 
	 * Dump the key-value pairs of embeddings to disk, 
	 * which under root + EMBEDDING_FILE_NAME
	 * 
	 * @throws IOException
	 */
	private void todisk() throws IOException {
		File file = new File(root, EMBEDDING_FILE_NAME);
		// Every write replaces the whole file with the full map, keyed by name.
		String jsonstr = JSON.toJSONString(embeddings);
		FileWriter fw = new FileWriter(file);
		try {
			fw.write(jsonstr);
		} finally {
			fw.close();
		}
	}
}
